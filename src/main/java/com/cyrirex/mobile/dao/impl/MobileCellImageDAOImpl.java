/*
 * Saves, lists, checks and deletes MobileCellImage rows for a cell through named GenericDAO
 * statements. The existence check and the delete both build a MobileCellImage holding only cellId
 * and style and hand it over as the parameter. Add and update refuse a null image with
 * MasterDAOException.
 */
package com.cyrirex.mobile.dao.impl;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.mobile.dao.MasterDAOException;
import com.cyrirex.mobile.dao.MobileCellImageDAO;
import com.cyrirex.mobile.domain.homePage.MobileCellImage;

import java.util.List;

public class MobileCellImageDAOImpl extends GenericDAO<MobileCellImage> implements MobileCellImageDAO {
    @Override
    public void addMobileCellImage(MobileCellImage mobileCellImage) {
        if (mobileCellImage == null)
            throw new MasterDAOException("MobileCellImage对象不能为空。");
        this.insert("addMobileCellImage", mobileCellImage);
    }

    @Override
    public void updateMobileCellImage(MobileCellImage mobileCellImage) {
        if (mobileCellImage == null)
            throw new MasterDAOException("MobileCellImage对象不能为空。");
        this.update("updateMobileCellImage", mobileCellImage);
    }

    /**
     * Passes the bare cell id with no style, so this list is not narrowed by style the way the
     * check and delete are.
     */
    @Override
    public List<MobileCellImage> getAllMobileCellImageListByCellId(long cellId) {
        return this.selectList("getAllMobileCellImageListByCellId", cellId);
    }

    @Override
    public boolean existImageByCellIdAndStyle(long cellId, int style){
        // Only cellId and style are set on this probe; deleteImageByCellIdAndStyle rebuilds the
        // same shape, so the check and the delete are keyed by the same two values.
        MobileCellImage image = new MobileCellImage();
        image.setCellId(cellId);
        image.setStyle(style);
        return this.exists("existImageByCellIdAndStyle", image);
    }

    @Override
    public void deleteImageByCellIdAndStyle(long cellId, int style){
        MobileCellImage image = new MobileCellImage();
        image.setCellId(cellId);
        image.setStyle(style);
        this.delete("deleteImageByCellIdAndStyle", image);
    }

}
