/*
 * Serializable holder pairing one MobileCellBase with its parsed PropertyQuery, its candidate
 * images and an end time. It also has a static helper that picks the image matching a display
 * style from such a list.
 */
package com.cyrirex.mobile.domain.homePage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class MobileCellCache implements Serializable {
    private static final long serialVersionUID = 2849406519002551568L;
    MobileCellBase            mobileCellBase;
    PropertyQuery             cellQuery;
    List<MobileCellImage>    mobileCellImageList;
    private Date cellEndTime;

    public MobileCellBase getMobileCellBase() {
        return mobileCellBase;
    }

    public void setMobileCellBase(MobileCellBase mobileCellBase) {
        this.mobileCellBase = mobileCellBase;
    }

    public PropertyQuery getCellQuery() {
        return cellQuery;
    }

    public void setCellQuery(PropertyQuery cellQuery) {
        this.cellQuery = cellQuery;
    }

    public List<MobileCellImage> getMobileCellImageList() {
        return mobileCellImageList;
    }

    public void setMobileCellImageList(List<MobileCellImage> mobileCellImageList) {
        this.mobileCellImageList = mobileCellImageList;
    }

    /**
     * Returns the first image whose style equals the given style, or null when the list is null or
     * empty or no element matches; e.g. styles [1, 2, 2] with style 2 yield the element at index
     * 1. It reads no instance state, so it works on any list passed in.
     */
    public static MobileCellImage generateMobileCellImage(List<MobileCellImage> mobileCellImageList,int style){
        if (CollectionUtils.isEmpty(mobileCellImageList)){
            return null;
        }
        MobileCellImage image = null;
        for (MobileCellImage cellImage:mobileCellImageList){
            if (cellImage.getStyle()==  style){
                image = cellImage;
                break;
            }
        }
        return image;
    }

    public Date getCellEndTime() {
        return cellEndTime;
    }

    public void setCellEndTime(Date cellEndTime) {
        this.cellEndTime = cellEndTime;
    }
}
