package com.cyrirex.mobile.manager;

import com.cyrirex.mobile.constant.MobileDisplayStyle;
import com.cyrirex.mobile.domain.MobileWalkCategory;
import com.cyrirex.mobile.domain.MobileWalkCategoryBanner;
import com.cyrirex.mobile.domain.MobileWalkCategoryContent;

import java.util.List;

/**
 * Category maintenance with int ids throughout. The ids returned by addCategory and
 * addCategoryContent are the ones the get, modify and remove methods take.
 */
public interface MobileWalkCategoryManager {

	/**
	 * 所有专辑列表按照status=0可用/1不可用，lastModifyDate修改时间单调下降排序
	 * @return
	 */
	public List<MobileWalkCategory> getAllCategories();
	
	/**
	 * 将专辑分组编号对应的专辑删除
	 * @param categoryId 专辑编号
	 */
	public void removeCategory(int categoryId);
	
	/**
	 * 将专辑内容编号对应的专辑内容删除，减少可用内容
	 * @param contentId 专辑内容编号
	 */
	public void removeCategoryContent(int contentId);

	/**
	 * 插入一个专辑
	 * @param mobileWalkCategory 专辑
	 * @return 数据库自动生成的专辑编号。
	 */
    public int addCategory(MobileWalkCategory mobileWalkCategory);
	
	/**
	 * 根据专辑编号获得其信息。
	 * @param categoryId 从 0 递增，表示存在的专辑编号。
	 * @return 如果有相对应的专辑就返回MobileWalkCategory
	 * 如果没有就返回null;
	 */
    public MobileWalkCategory getCategory(int categoryId);
	/**
	 * 根据专辑内容编号获得其信息。
	 * @param contentId 从 0 递增，表示存在的专辑内容编号。
	 * @return 如果有相对应的专辑内容就返回MobileWalkCategoryContent
	 * 如果没有就返回null;
	 */
    public MobileWalkCategoryContent getCategoryContent(int contentId);
	/**
	 * 根据 专辑实体的categoryId来确定更新哪个专辑
	 * @param mobileWalkCategory 非NULL， !=null,附加是非null值如果是null的话就不更新。
	 */
    public void modifyCategory(MobileWalkCategory mobileWalkCategory);
	
    /**
     * 添加 专辑包含内容
     */
    public int addCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent);
    
    
    /**
     * No separate id is passed, so the entity alone decides which content row is changed. This
     * matches modifyCategory, which uses the entity's categoryId.
     */
    public void modifyCategoryContent(MobileWalkCategoryContent mobileWalkCategoryContent);
	/**
	 * 返回“有效”专辑的内容。
	 * @return 满足“status=0”和content非空的的专辑，
	 *  专辑自动以position单调上升来排序。
	 */
    public List<MobileWalkCategory> getActiveCategories();
	
	/**
	 * 得到categoryId专辑以planDate降序排序的“有效”MobileWalkCategoryContent。
	 * @param categoryId
	 * @return
	 */
    public List<MobileWalkCategoryContent> getCategoryContents(int categoryId);
	
	/**
	 * 得到categoryId已经生效专辑以planDate降序排序的“有效”MobileWalkCategoryContent。
	 * @param categoryId
	 * @return
	 */
    public List<MobileWalkCategoryContent> getActiveCategoryContents(int categoryId);
    
	/**
	 * Overload of the one-argument form at the end of this interface. This form also takes a
	 * MobileDisplayStyle, so callers pick it only when the style matters.
	 */
	public List<MobileWalkCategoryBanner> getMobileWalkCategoryBanner(
			int categoryId, MobileDisplayStyle style);
	
    /**
     * The category id is passed beside the banner rather than read from it. The int result
     * parallels addCategory, which returns the generated id.
     */
    public int addMobileWalkCategoryBanner(int categoryId,MobileWalkCategoryBanner banner);
    
    public void modifyMobileWalkCategoryBanner(MobileWalkCategoryBanner banner);
    
    
    public void removeMobileWalkCategoryBanner(int bannerId);
    
	/**
	 * Same lookup as the form above, but without a MobileDisplayStyle argument.
	 */
	public List<MobileWalkCategoryBanner> getMobileWalkCategoryBanner(
			int categoryId);

}
