/*
 * Keeps a table of promoted app ads in line with incoming lists and serves the current ones,
 * filtered by a blacklist of package names and store ids. getCurrentActiveAds reads state-0 ads,
 * drops blacklisted ones, keeps one ad per store id and puts new ads first.
 * refreshCurrentActiveAds matches incoming ads to stored ones by advertisement id string plus "_"
 * plus source. It inserts unseen ads, updates matched ads with their stored id and hot value from
 * getPromoteAdHot, and sets state 1 on stored ads left unmatched. getAdInfo lists distinct
 * id/source pairs for one package.
 */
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
    public Long addPromoteAdvertisement(PromoteAdvertisement promoteAdvertisement) {
        return promoteAdvertisementDAO.insertPromoteAdd(promoteAdvertisement);
    }
    public void updatePromoteAdvertisement(PromoteAdvertisement promoteAdvertisement) {
    	promoteAdvertisementDAO.updatePrometeAdd(promoteAdvertisement);
    }


    @Override
    @CacheData(interval=300)
    public List<PromoteAdvertisement> getCurrentActiveAds() {
        // Blacklist rows with state 0 are the ones applied. Each package name is trimmed, so it
        // must not be null.
        List<PromoteBlackApp> blackApps = promoteBlackAppDAO.selectByState(0);
        
        Set<String> blackPackageNames = new HashSet<String>(blackApps.size());
        for (PromoteBlackApp app : blackApps) {
            blackPackageNames.add(app.getPackageName().trim());
        }
        
        Set<Long> blackStoreIds = new HashSet<Long>(blackApps.size());
        for (PromoteBlackApp app : blackApps) {
        	// Only positive store ids are blacklisted, so a null or zero store id never blocks an
        	// ad.
        	if(app.getStoreId() != null && app.getStoreId() > 0)
        		blackStoreIds.add(app.getStoreId());
        }

        List<PromoteAdvertisement> list = promoteAdvertisementDAO.selectPromoteAddByState(0);
        Iterator<PromoteAdvertisement> it = list.iterator();
        HashMap<Long, PromoteAdvertisement> resultUniqApps = new HashMap<Long, PromoteAdvertisement>(list.size());
        while (it.hasNext()) {
        	PromoteAdvertisement p = it.next();
            // The ad's package name is matched as stored, and a blank name never matches.
            if (blackPackageNames.contains(p.getPackageName()) && StringUtils.isNotBlank(p.getPackageName())) {
                it.remove();
            } else if (blackStoreIds.contains(p.getStoreId()) && p.getStoreId() != null) {
                it.remove();
           } else {
        	   // Ads are deduplicated per store id, with null store ids sharing one bucket. A
        	   // higher price wins. On an equal price, a SOURCE_LIMEI ad replaces the kept one;
        	   // otherwise the first ad seen stays. For example, ads for store 7 priced 1.0, 2.0,
        	   // and 2.0 from SOURCE_LIMEI leave the third kept.
        	   Long storeId= p.getStoreId();
        	   if(!resultUniqApps.containsKey(storeId)) {
        		   resultUniqApps.put(p.getStoreId(),p );
        	   } else {
        		   PromoteAdvertisement kept = resultUniqApps.get(storeId);
        		   if (p.getPrice() > kept.getPrice()) {
        			   resultUniqApps.put(p.getStoreId(),p );
        		   } else if (p.getPrice().equals(kept.getPrice()) && p.getSource() == JfqSource.SOURCE_LIMEI.intValue()) {
        			   resultUniqApps.put(p.getStoreId(),p );
        		   }
        	   }
           }
        }
        
        // The second pass compares object identity, so every ad that is not the exact instance
        // kept for its store id is removed. Survivors keep the DAO's order.
        it = list.iterator();
        while (it.hasNext()) {
        	PromoteAdvertisement p = it.next();
        	if (resultUniqApps.get(p.getStoreId()) == null || resultUniqApps.get(p.getStoreId()) != p) {
        	    it.remove();
        	}
        }
        
        // This is a stable split: new ads come first, then the rest, each group in list order.
        List<PromoteAdvertisement> sortedAds = new ArrayList<PromoteAdvertisement>(list.size());
        for (PromoteAdvertisement p : list) {
        	if (p.isNew())
        		sortedAds.add(p);
        }
        for (PromoteAdvertisement p : list) {
        	if (!p.isNew())
        		sortedAds.add(p);
        }
        return sortedAds;
    }


    @Override
    public void refreshCurrentActiveAds(List<PromoteAdvertisement> activeAds) {
        List<PromoteAdvertisement> oldAds = promoteAdvertisementDAO.selectPromoteAddByState(0);
        Map<String, PromoteAdvertisement> oldMap = new HashMap<String, PromoteAdvertisement>(oldAds.size());
        for (PromoteAdvertisement ad : oldAds) {
            // Key example: advertisement id "123" with source 2 gives "123_2".
            oldMap.put(ad.getAdvertisementIdStr() + "_" + ad.getSource(), ad);
        }
        
        List<PromoteBlackApp> blackApps = promoteBlackAppDAO.selectByState(0);
        Set<String> blackPackageNames = new HashSet<String>(blackApps.size());
        for (PromoteBlackApp app : blackApps) {
            blackPackageNames.add(app.getPackageName().trim());
        }
        
        Map<String, PromoteAdvertisement> newMap = new HashMap<String, PromoteAdvertisement>(activeAds.size());
        for (PromoteAdvertisement ad : activeAds) {
            // Incoming package names are trimmed before matching, so they must not be null.
            if (!blackPackageNames.contains(ad.getPackageName().trim())) {
                newMap.put(ad.getAdvertisementIdStr() + "_" + ad.getSource(), ad);
            }
        }

        List<PromoteAdvertisement> adsToAdd = new ArrayList<PromoteAdvertisement>();
        List<PromoteAdvertisement> adsToUpdate = new ArrayList<PromoteAdvertisement>();
        List<PromoteAdvertisement> adsToDeprecate = new ArrayList<PromoteAdvertisement>();
        
        Set<String> keysNotDeprecated = new HashSet<String>();
        Set<String> adIdsNotDeprecated = new HashSet<String>();
        for (PromoteAdvertisement ad : activeAds) {
            if (!newMap.containsKey(ad.getAdvertisementIdStr() + "_" + ad.getSource())) {
                continue; // blacklisted package
            }
            if (!oldMap.containsKey(ad.getAdvertisementIdStr() + "_" + ad.getSource())) {
                adsToAdd.add(ad);
            } else {
                // The incoming ad takes the stored row's id, so the update writes to that row; the
                // caller's objects are changed.
                ad.setId(oldMap.get(ad.getAdvertisementIdStr() + "_" + ad.getSource()).getId());
                adsToUpdate.add(ad);
                // Only matched ads are kept from deprecation. A stored ad whose incoming copy is
                // blacklisted, or that is absent from the list, gets state 1 below.
                keysNotDeprecated.add(ad.getAdvertisementIdStr() + "_" + ad.getSource());
                adIdsNotDeprecated.add(ad.getAdvertisementIdStr());
            }
        }
        
        // Hot values are fetched by advertisement id alone, without the source, and only for
        // updated ads. Newly inserted ads get none from here.
        Map<String, Long> hots = getPromoteAdHot(adIdsNotDeprecated);
        for (PromoteAdvertisement ad : adsToUpdate) {
        	Long hot = hots.get(ad.getAdvertisementIdStr());
        	if(hot != null) {
        		ad.setHot(hot);
        	}
        }

        Iterator<PromoteAdvertisement> iterator = oldAds.iterator();
        while (iterator.hasNext()) {
            PromoteAdvertisement pa = iterator.next();
            if (!keysNotDeprecated.contains(pa.getAdvertisementIdStr() + "_" + pa.getSource())) {
                adsToDeprecate.add(pa);
            }
        }
        
        // Each insert and each update runs in its own try, so one failure is logged and the loop
        // goes on.
        for (PromoteAdvertisement p : adsToAdd) {
        	try {
        		promoteAdvertisementDAO.insertPromoteAdd(p);
        	} catch(Exception e) {
        		log.error("error happens during insertPromoteAdd", e);
        	}
        }
        for (PromoteAdvertisement p : adsToUpdate) {
        	// Every updated ad is written with status 0.
        	p.setStatus(0);
        	try {
        		promoteAdvertisementDAO.updatePrometeAdd(p);
        	} catch(Exception e) {
        		log.error("error happens during updatePrometeAdd", e);
        	}
        }

        // Runs after inserts and updates. This loop has no try, so an exception here stops the
        // remaining state changes.
        for (int i = 0; i < adsToDeprecate.size(); i++) {
            Long id = adsToDeprecate.get(i).getId();
            promoteAdvertisementDAO.updateState(id, 1);
        }
    }

    @Override
    @CacheData(interval=600)
    public PromoteAdvertisement getPromoteAdvertisementById(Long id) {
        return promoteAdvertisementDAO.selectPromoteAddById(id);
    }

	@Override
	public Map<String, Long> getPromoteAdHot(Set<String> adIds) {
		// Null or empty input returns an empty map without calling the DAO.
		if(adIds == null || adIds.isEmpty()) {
			return new HashMap<String, Long>(0);
		}
		// The array's order is whatever order the set iterates in.
		String[] ids = new String[adIds.size()];
		int i = 0;
		for(String id : adIds) {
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
     	List<PromoteAdvertisement> ads = promoteAdvertisementDAO.selectPromoteAdByPackage(packageName);
    	Set<String> seenKeys = new HashSet<String>(ads.size());
    	List<AdPackageCacheInfo> infoList = new ArrayList<AdPackageCacheInfo>(ads.size());
    	for (PromoteAdvertisement p : ads) {
    		// Keeps the first ad for each id-and-source text in the DAO's order. The package name
    		// is copied from the argument, and the source is turned into text.
    		if(!seenKeys.contains(p.getAdvertisementIdStr()+p.getSource())) {
    			seenKeys.add(p.getAdvertisementIdStr()+p.getSource());
    			infoList.add(new AdPackageCacheInfo(packageName, p.getAdvertisementIdStr(), p.getSource()+""));
    		}
    	}
    	return infoList;
	}
}
