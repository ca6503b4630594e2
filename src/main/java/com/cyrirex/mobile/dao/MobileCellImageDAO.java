/*
 * Declares storage for MobileCellImage rows; a cell id plus an int style names one image for the
 * exist and delete calls.
 */
package com.cyrirex.mobile.dao;

import com.cyrirex.mobile.domain.homePage.MobileCellImage;

import java.util.List;

public interface MobileCellImageDAO {
	void addMobileCellImage(MobileCellImage mobileCellImage);
	void updateMobileCellImage(MobileCellImage mobileCellImage);
	List<MobileCellImage> getAllMobileCellImageListByCellId(long cellId);
	boolean existImageByCellIdAndStyle(long cellId,int style);
	void deleteImageByCellIdAndStyle(long cellId,int style);
}
