/*
 * Manages a three-level home-page layout of blocks, cells within a block and images within a cell,
 * each added and updated separately. Adding a block or a cell returns a long, and cells are listed
 * by a long block id and images by a long cell id. Blocks are also read as MobileBlockCache lists
 * by BlockQuery, by product, version and channel, and for activity and search, and as online lists
 * per position.
 */
package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.domain.homePage.MobileBlock;
import com.cyrirex.mobile.domain.homePage.MobileBlockCache;
import com.cyrirex.mobile.domain.homePage.MobileCellBase;
import com.cyrirex.mobile.domain.homePage.MobileCellImage;
import com.cyrirex.mobile.domain.query.BlockQuery;

import java.util.List;

public interface MobileBlockManager {
	public long addMobileBlock(MobileBlock mobileBlock);
	public void updateMobileBlock(MobileBlock mobileBlock);
	public List<MobileBlockCache> getMobileBlockCacheList(BlockQuery blockQuery);
	/**
	 * Online block lists per position come in three forms: all, common and external.
	 */
	public List<MobileBlock> getOnlineMobileBlockList(String position);
	public List<MobileBlock> getOnlineCommonMobileBlockList(String position);
	public List<MobileBlock> getOnlineExternalMobileBlockList(String position);
	
	public long addMobileCellBase(MobileCellBase mobileCellBase);
	public void updateMobileCellBase(MobileCellBase mobileCellBase);
	/**
	 * Returns active cells only, while the image lookup below returns all images of a cell.
	 */
	public List<MobileCellBase> getActiveMobileCellBaseListByBlockId(long blockId);
	
	/**
	 * Add and update are separate calls here; addOrUpdateCellImage at the end takes one image for
	 * either case.
	 */
	public void addMobileCellImage(MobileCellImage mobileCellImage);
	public void updateMobileCellImage(MobileCellImage mobileCellImage);
	public List<MobileCellImage> getAllMobileCellImageListByCellId(long cellId);
	
	/**
	 * Filters by product id, version and channel.
	 */
	public List<MobileBlockCache> getCommonMobileBlockCacheList(String productId,double version,String channel);
	
	public List<MobileBlockCache> getActivityMobileBlockCacheList();
	
	public List<MobileBlockCache> getSearchMobileBlockCacheList();
	
	public void addOrUpdateCellImage(MobileCellImage image);
}
