/*
 * Holds a PinpaitNew record with three banner image lists, a logo string and item support data.
 * Each of the three lookup methods scans one list and returns the image URL of the first entry
 * whose numeric style equals the display style's value. They return null when the list is null,
 * empty or has no match.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.pinpait.PinpaitItemSupport;
import com.cyrirex.domain.pinpait.PinpaitNew;
import com.cyrirex.domain.pinpait.PinpaitNewImages;
import com.cyrirex.mobile.constant.MobileDisplayStyle;

import java.io.Serializable;
import java.util.List;

public class MobilePinpait implements Serializable {

	private static final long serialVersionUID = 2746202440227762719L;

	private PinpaitNew pinpaitNew;
	private List<PinpaitNewImages> bannersForList;
	private List<PinpaitNewImages> bannersForItemList;
	private List<PinpaitNewImages> newVersionBannersForList;
	
	private String logo;
	private PinpaitItemSupport pinpaitItemSupport;
	
	
	public PinpaitNew getPinpaitNew() {
		return pinpaitNew;
	}
	public void setPinpaitNew(PinpaitNew pinpaitNew) {
		this.pinpaitNew = pinpaitNew;
	}
	public List<PinpaitNewImages> getBannersForList() {
		return bannersForList;
	}
	public void setBannersForList(List<PinpaitNewImages> bannersForList) {
		this.bannersForList = bannersForList;
	}
	public List<PinpaitNewImages> getBannersForItemList() {
		return bannersForItemList;
	}
	public void setBannersForItemList(List<PinpaitNewImages> bannersForItemList) {
		this.bannersForItemList = bannersForItemList;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public PinpaitItemSupport getPinpaitItemSupport() {
		return pinpaitItemSupport;
	}
	public void setPinpaitItemSupport(PinpaitItemSupport pinpaitItemSupport) {
		this.pinpaitItemSupport = pinpaitItemSupport;
	}
	
	public List<PinpaitNewImages> getNewVersionBannersForList() {
		return newVersionBannersForList;
	}
	public void setNewVersionBannersForList(
			List<PinpaitNewImages> newVersionBannersForList) {
		this.newVersionBannersForList = newVersionBannersForList;
	}
	
	public String getImageUrlForListByStyle(MobileDisplayStyle displayStyle) {
		if(bannersForList != null && !bannersForList.isEmpty()) {
			for(PinpaitNewImages mpi : bannersForList) {
				// Compares with intValue, so equal values match even when they are distinct boxed
				// objects. A null style on an entry or on displayStyle throws
				// NullPointerException, whereas CampaignInfo skips entries with a null style.
				if(mpi.getStyle().intValue() == displayStyle.getValue().intValue()) {
					return mpi.getImageUrl();
				}
			}
		}
		return null;
	}
	
	public String getImageUrlForItemListByStyle(MobileDisplayStyle displayStyle) {
		if(bannersForItemList != null && !bannersForItemList.isEmpty()) {
			for(PinpaitNewImages mpi : bannersForItemList) {
				// Same matching rule as the list lookup, applied to the item-list banners; list
				// order decides which of several same-style images is returned.
				if(mpi.getStyle().intValue() == displayStyle.getValue().intValue()) {
					return mpi.getImageUrl();
				}
			}
		}
		return null;
	}
	
	public String getImageUrlForNewVersionListByStyle(MobileDisplayStyle displayStyle) {
		if(newVersionBannersForList != null && !newVersionBannersForList.isEmpty()) {
			for(PinpaitNewImages mpi : newVersionBannersForList) {
				// Same matching rule again, over the new-version list.
				if(mpi.getStyle().intValue() == displayStyle.getValue().intValue()) {
					return mpi.getImageUrl();
				}
			}
		}
		return null;
	}
	
}
