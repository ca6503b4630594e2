/*
 * Stores promotion ads with Long ids. Insert returns the Long, and an ad can be updated whole or
 * only in state by id, or looked up by id, package name, dimName, state, or ad id with source.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.jfq.PromoteAdvertisement;

import java.util.List;

public interface PromoteAdvertisementDAO {
	public Long insertPromoteAdd(PromoteAdvertisement promoteAdvertisement);

	public void updatePrometeAdd(PromoteAdvertisement promoteAdvertisement);

	public PromoteAdvertisement selectPromoteAddById(Long id);

	public List<PromoteAdvertisement> selectPromoteAdByPackage(String packageName);

	public PromoteAdvertisement selectByDimName(String dimName);

	/**
	 * Matches on the ad id together with its source.
	 */
	public List<PromoteAdvertisement> selectPromoteAddByAdID(String adId, int source);

	public List<PromoteAdvertisement> selectPromoteAddByState(int state);

	public void updateState(Long id, int state);
}
