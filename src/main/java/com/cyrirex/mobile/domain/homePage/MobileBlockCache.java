/*
 * Serializable holder grouping one MobileBlock with its parsed PropertyQuery and the list of
 * MobileCellCache entries belonging to it. Each field is read and written only through a plain
 * accessor, with no checks, and setters store the given reference as is.
 */
package com.cyrirex.mobile.domain.homePage;

import java.io.Serializable;
import java.util.List;

public class MobileBlockCache implements Serializable {
    private static final long serialVersionUID = 6748018332745021696L;
    MobileBlock               mobileBlock;
    PropertyQuery             blockQuery;
    List<MobileCellCache>     mobileCellList;

    public MobileBlock getMobileBlock() {
        return mobileBlock;
    }

    public void setMobileBlock(MobileBlock mobileBlock) {
        this.mobileBlock = mobileBlock;
    }

    public PropertyQuery getBlockQuery() {
        return blockQuery;
    }

    public void setBlockQuery(PropertyQuery blockQuery) {
        this.blockQuery = blockQuery;
    }

    public List<MobileCellCache> getMobileCellList() {
        return mobileCellList;
    }

    public void setMobileCellList(List<MobileCellCache> mobileCellList) {
        this.mobileCellList = mobileCellList;
    }

}
