/*
 * Groups a campaign with its item-list banners, categories and row counts, and derives two values
 * from them. One is the banner image URL for a display style; the other is a page count per
 * category, where rowsForCat overrides totalRows for the categories it contains.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.mobile.constant.MobileDisplayStyle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CampaignInfo implements Serializable {

	private static final long serialVersionUID = -283797185305355691L;
	
	private Campaign campaign;
	private List<CampaignImage> bannerForItemList;
	private List<CampaignItemCategory> catList;
	private int totalRows;
	private Map<Integer, Integer> rowsForCat;
	
	public Campaign getCampaign() {
		return campaign;
	}
	public void setCampaign(Campaign campaign) {
		this.campaign = campaign;
	}
	public List<CampaignImage> getBannerForItemList() {
		return bannerForItemList;
	}
	public void setBannerForItemList(List<CampaignImage> bannerForItemList) {
		this.bannerForItemList = bannerForItemList;
	}
	public List<CampaignItemCategory> getCatList() {
		return catList;
	}
	public void setCatList(List<CampaignItemCategory> catList) {
		this.catList = catList;
	}
	public int getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
	public Map<Integer, Integer> getRowsForCat() {
		return rowsForCat;
	}
	public void setRowsForCat(Map<Integer, Integer> rowsForCat) {
		this.rowsForCat = rowsForCat;
	}
	
	/**
	 * Returns the URL of the first banner whose style equals the style's value. Entries with a
	 * null style are skipped, and null comes back when the list is null, empty or has no match.
	 */
	public String getBannerForItemListByStyle(MobileDisplayStyle style) {
		if(bannerForItemList != null && !bannerForItemList.isEmpty()) {
			for(CampaignImage mpi : bannerForItemList) {
				if(mpi.getStyle() != null && mpi.getStyle().equals(style.getValue())) {
					return mpi.getImageUrl();
				}
			}
		}
		return null;
	}
	
	/**
	 * A pageSize of 0 returns 0 rather than dividing by zero. A category missing from rowsForCat,
	 * or a null map, falls back to totalRows.
	 */
	public int getTotalPageByCategoryId(int catId, int pageSize) {
		if(pageSize == 0) {
			return 0;
		}
		int rows = 0;
		if(rowsForCat != null && rowsForCat.containsKey(catId)) {
			rows = rowsForCat.get(catId);
		} else {
			rows = totalRows;
		}
		
		// Ceiling division: 25 rows at pageSize 10 gives 2 remainder 5, so 3 pages, while 20 rows
		// gives exactly 2.
		return rows % pageSize == 0 ? rows / pageSize : rows / pageSize + 1;
	}
}
