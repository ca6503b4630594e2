package com.cyrirex.mobile.manager.impl;

import com.cyrirex.annotation.CacheData;
import com.cyrirex.mobile.constant.JfqSource;
import com.cyrirex.mobile.dao.JfqReportDAO;
import com.cyrirex.mobile.dao.PromoteAdvertisementDAO;
import com.cyrirex.mobile.dao.PromoteBlackAppDAO;
import com.cyrirex.mobile.domain.jfq.AdPackageCacheInfo;
import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;
import com.cyrirex.mobile.domain.jfq.PromoteBlackApp;
import com.cyrirex.mobile.manager.PromoteAdvertisementManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PromoteAdvertisementManagerImpl implements PromoteAdvertisementManager {
	private static Log log = LogFactory.getLog(PromoteAdvertisementManagerImpl.class);
    @Autowired
    private PromoteBlackAppDAO promoteBlackAppDAO;
    @Autowired
    private PromoteAdvertisementDAO promoteAdvertisementDAO;
	@Autowired
	private JfqReportDAO jfqReportDAO;

    @Override
    public Long addPromoteAdvertisement(PromoteAdvertisement pAdd) {
        return promoteAdvertisementDAO.insertPromoteAdd(pAdd);
    }
    public void updatePromoteAdvertisement(PromoteAdvertisement pAdd) {
    	promoteAdvertisementDAO.updatePrometeAdd(pAdd);
    }


    @Override
    @CacheData(interval=300)
    public List<PromoteAdvertisement> getCurrentActiveAds() {
        // Blacklist entries with state 0 block ads two ways: by trimmed package name, and by store
        // id when that id is positive.
        List<PromoteBlackApp> blackApp = promoteBlackAppDAO.selectByState(0);
        
        Set<String> blackSets = new HashSet<String>(blackApp.size());
        for (PromoteBlackApp a : blackApp) {
            blackSets.add(a.getPackageName().trim());
        }
        
        Set<Long> blackSets2 = new HashSet<Long>(blackApp.size());
        for (PromoteBlackApp a : blackApp) {
        	if(a.getStoreId() != null && a.getStoreId() > 0)
        		blackSets2.add(a.getStoreId());
        }

        // The DAO list is pruned in place. A blank package name never matches the package
        // blacklist.
        List<PromoteAdvertisement> list = promoteAdvertisementDAO.selectPromoteAddByState(0);
        Iterator<PromoteAdvertisement> it = list.iterator();
        HashMap<Long, PromoteAdvertisement> resultUniqApps = new HashMap<Long, PromoteAdvertisement>(list.size());
        while (it.hasNext()) {
        	PromoteAdvertisement p = it.next();
            if (blackSets.contains(p.getPackageName()) && StringUtils.isNotBlank(p.getPackageName())) {
                it.remove();
            } else if (blackSets2.contains(p.getStoreId()) && p.getStoreId() != null) {
                it.remove();
           } else {
        	   // Keeps one ad per store id: the highest price wins, and on a price tie a later ad
        	   // from SOURCE_LIMEI replaces the kept one. Ads with a null store id share the
        	   // single null key.
        	   Long storeid= p.getStoreId();
        	   if(!resultUniqApps.containsKey(storeid)) {
        		   resultUniqApps.put(p.getStoreId(),p );
        	   } else {
        		   PromoteAdvertisement p0 = resultUniqApps.get(storeid);
        		   if (p.getPrice() > p0.getPrice()) {
        			   resultUniqApps.put(p.getStoreId(),p );
        		   } else if (p.getPrice().equals(p0.getPrice()) && p.getSource() == JfqSource.SOURCE_LIMEI.intValue()) {
        			   resultUniqApps.put(p.getStoreId(),p );
        		   }
        	   }
           }
        }
        
        // This second pass compares by identity, so only the chosen ad per store id survives, even
        // if others are equal in content.
        it = list.iterator();
        while (it.hasNext()) {
        	PromoteAdvertisement p = it.next();
        	if (resultUniqApps.get(p.getStoreId()) == null || resultUniqApps.get(p.getStoreId()) != p) {
        	    it.remove();
        	}
        }
        
        // New ads go first, then the rest. Each group keeps its order from the DAO.
        List<PromoteAdvertisement> list0 = new ArrayList<PromoteAdvertisement>(list.size());
        for (PromoteAdvertisement p : list) {
        	if (p.isNew())
        		list0.add(p);
        }
        for (PromoteAdvertisement p : list) {
        	if (!p.isNew())
        		list0.add(p);
        }
        return list0;
    }


    /**
     * Matches incoming ads to state 0 rows on the key advertisementIdStr + "_" + source. Unmatched
     * incoming ads are inserted, matched ones take the stored id and are updated, and stored rows
     * left unmatched move to state 1.
     */
    @Override
    public void refreshCurrentActiveAds(List<PromoteAdvertisement> activeAdds) {
        List<PromoteAdvertisement> oldAdds = promoteAdvertisementDAO.selectPromoteAddByState(0);
        Map<String, PromoteAdvertisement> oldMap = new HashMap<String, PromoteAdvertisement>(oldAdds.size());
        for (PromoteAdvertisement add : oldAdds) {
            oldMap.put(add.getAdvertisementIdStr() + "_" + add.getSource(), add);
        }
        
        List<PromoteBlackApp> blackApp = promoteBlackAppDAO.selectByState(0);
        Set<String> blackSets = new HashSet<String>(blackApp.size());
        for (PromoteBlackApp a : blackApp) {
            blackSets.add(a.getPackageName().trim());
        }
        
        Map<String, PromoteAdvertisement> newMap = new HashMap<String, PromoteAdvertisement>(activeAdds.size());
        for (PromoteAdvertisement add : activeAdds) {
            if (!blackSets.contains(add.getPackageName().trim())) {
                newMap.put(add.getAdvertisementIdStr() + "_" + add.getSource(), add);
            }
        }

        List<PromoteAdvertisement> adsToadd = new ArrayList<PromoteAdvertisement>();
        List<PromoteAdvertisement> adsToUpdate = new ArrayList<PromoteAdvertisement>();
        List<PromoteAdvertisement> adsToDeprate = new ArrayList<PromoteAdvertisement>();
        
        Set<String> idsNotDeperate = new HashSet<String>();
        Set<String> idsNotDeperateIds = new HashSet<String>();
        for (PromoteAdvertisement add : activeAdds) {
            if (!newMap.containsKey(add.getAdvertisementIdStr() + "_" + add.getSource())) {
                continue; // blacklisted package
            }
            if (!oldMap.containsKey(add.getAdvertisementIdStr() + "_" + add.getSource())) {
                adsToadd.add(add);
            } else {
                // Two incoming ads with the same key both get this id and are both updated.
                add.setId(oldMap.get(add.getAdvertisementIdStr() + "_" + add.getSource()).getId());
                adsToUpdate.add(add);
                idsNotDeperate.add(add.getAdvertisementIdStr() + "_" + add.getSource());
                idsNotDeperateIds.add(add.getAdvertisementIdStr());
            }
        }
        
        // Hot values are looked up by ad id alone, so every source of one ad id receives the same
        // value. Ads without an entry keep their own hot.
        Map<String, Long> hots = getPromoteAdHot(idsNotDeperateIds);
        for (PromoteAdvertisement add : adsToUpdate) {
        	Long hot = hots.get(add.getAdvertisementIdStr());
        	if(hot != null) {
        		add.setHot(hot);
        	}
        }

        Iterator<PromoteAdvertisement> iterator = oldAdds.iterator();
        while (iterator.hasNext()) {
            PromoteAdvertisement pa = iterator.next();
            if (!idsNotDeperate.contains(pa.getAdvertisementIdStr() + "_" + pa.getSource())) {
                adsToDeprate.add(pa);
            }
        }
        
        // Failed inserts and updates are logged and skipped, so one bad ad does not stop the
        // others.
        for (PromoteAdvertisement p : adsToadd) {
        	try {
        		promoteAdvertisementDAO.insertPromoteAdd(p);
        	} catch(Exception e) {
        		log.error("error happens during insertPromoteAdd", e);
        	}
        }
        for (PromoteAdvertisement p : adsToUpdate) {
        	p.setStatus(0);
        	try {
        		promoteAdvertisementDAO.updatePrometeAdd(p);
        	} catch(Exception e) {
        		log.error("error happens during updatePrometeAdd", e);
        	}
        }

        // updateState errors are not caught. A failure here leaves the remaining unmatched rows in
        // state 0, after inserts and updates have already run.
        for (int i = 0; i < adsToDeprate.size(); i++) {
            Long id = adsToDeprate.get(i).getId();
            promoteAdvertisementDAO.updateState(id, 1);
        }
    }

    @Override
    @CacheData(interval=600)
    public PromoteAdvertisement getPromoteAdvertisementById(Long id) {
        return promoteAdvertisementDAO.selectPromoteAddById(id);
    }

	@Override
	public Map<String, Long> getPromoteAdHot(Set<String> adIDs) {
		// A null or empty set returns an empty map without querying the report DAO.
		if(adIDs == null || adIDs.isEmpty()) {
			return new HashMap<String, Long>(0);
		}
		String[] ids = new String[adIDs.size()];
		int i = 0;
		for(String id : adIDs) {
			ids[i] = id;
			i++;
		}
		return jfqReportDAO.getJfqAdHotInfo(ids);
	}
	@Override
	@CacheData(interval=600)
	public List<PromoteAdvertisement> getPromoteAdvertisementByAdId(String advertisementIdStr, int source) {
		return promoteAdvertisementDAO.selectPromoteAddByAdID(advertisementIdStr, source);
	}
	@Override
	@CacheData(interval=1200)
	public List<AdPackageCacheInfo> getAdInfo(String packageName) {
     	List<PromoteAdvertisement> adds = promoteAdvertisementDAO.selectPromoteAdByPackage(packageName);
    	Set<String> sets = new HashSet<String>(adds.size());
    	List<AdPackageCacheInfo> r = new ArrayList<AdPackageCacheInfo>(adds.size());
    	// Keeps the first ad for each ad id and source pair, in DAO order.
    	for (PromoteAdvertisement p : adds) {
    		if(!sets.contains(p.getAdvertisementIdStr()+p.getSource())) {
    			sets.add(p.getAdvertisementIdStr()+p.getSource());
    			AdPackageCacheInfo a = new AdPackageCacheInfo(packageName, p.getAdvertisementIdStr(), p.getSource()+"");
    			r.add(a);
    		}
    	}
    	return r;
	}
}
