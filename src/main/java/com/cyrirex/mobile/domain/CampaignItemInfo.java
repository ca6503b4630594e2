/*
 * Pairs a campaign item with its com.cyrirex.item.domain.Item, both stored without checks.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.item.domain.Item;

import java.io.Serializable;

public class CampaignItemInfo implements Serializable {
	private static final long serialVersionUID = -6398969407868327618L;
	private CampaignItem campaignItem;
	private Item item;
	public CampaignItem getCampaignItem() {
		return campaignItem;
	}
	public void setCampaignItem(CampaignItem campaignItem) {
		this.campaignItem = campaignItem;
	}
	public Item getItem() {
		return item;
	}
	public void setItem(Item item) {
		this.item = item;
	}
	
	
}
