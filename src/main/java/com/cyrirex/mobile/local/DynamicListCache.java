/*
 * Holds one flat list of cached DynamicInfo entries and serves pages from it without a database
 * call. Index markers split the list into recommended, newest and followed-source sections.
 * Callers must fill the list and the markers through the setters before any read, because every
 * read method indexes dynamicList by those markers. Readers with no user page through indexes
 * 0..newEnd. Readers with a follow list get newest entries plus focus-type entries from
 * focusStart..focusEnd that match their MobileFocus items by source type and key.
 */
package com.cyrirex.mobile.local;

import com.cyrirex.mobile.domain.Dynamic;
import com.cyrirex.mobile.domain.DynamicInfo;
import com.cyrirex.mobile.domain.MobileFocus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every marker is an inclusive index: loops run to focusEnd with <=, page slices end at newEnd+1,
 * and newEnd+1 is taken as the number of pageable entries, so a marker past the list end makes get
 * or subList throw IndexOutOfBoundsException.
 */
public class DynamicListCache {
	
	/**
	 * 缓存的动态信息
	 */
	private List<DynamicInfo> dynamicList = new ArrayList<DynamicInfo>();

	/**
	 * 起来推荐商家下的动态信息
	 */
	private List<DynamicInfo> recommendList = new ArrayList<DynamicInfo>();
	
	/**
	 * 推荐信息结束位置
	 */
	private int recommendEnd;
	
	/**
	 * 最新信息开始位置
	 */
	private int newStart;
	
	/**
	 * 最新信息结束位置
	 */
	private int newEnd;
	
	/**
	 * 关注档口动态开始位置
	 */
	private int focusStart;
	
	/**
	 * 关注档口动态结束位置
	 */
	private int focusEnd;

	/**
	 * 关注档口的动态数量
	 */
	private Map<String,Integer> focusCount = new HashMap<String,Integer>();

	public List<DynamicInfo> getDynamicList() {
		return dynamicList;
	}

	/**
	 * The markers are not changed here, so they must be reset to match the new list before any
	 * read.
	 */
	public void setDynamicList(List<DynamicInfo> dynamicList) {
		this.dynamicList = dynamicList;
	}

	public List<DynamicInfo> getRecommendList() {
		return recommendList;
	}

	public void setRecommendList(List<DynamicInfo> recommendList) {
		this.recommendList = recommendList;
	}

	public int getRecommendEnd() {
		return recommendEnd;
	}

	public void setRecommendEnd(int recommendEnd) {
		this.recommendEnd = recommendEnd;
	}

	public int getNewStart() {
		return newStart;
	}

	public void setNewStart(int newStart) {
		this.newStart = newStart;
	}

	public int getNewEnd() {
		return newEnd;
	}

	public void setNewEnd(int newEnd) {
		this.newEnd = newEnd;
	}

	public int getFocusStart() {
		return focusStart;
	}

	public void setFocusStart(int focusStart) {
		this.focusStart = focusStart;
	}

	public int getFocusEnd() {
		return focusEnd;
	}

	public void setFocusEnd(int focusEnd) {
		this.focusEnd = focusEnd;
	}

	public Map<String, Integer> getFocusCount() {
		return focusCount;
	}

	/**
	 * getTotalPage looks up keys of the form "theme:" or "shop:" plus the focus key, so entries
	 * stored under any other key are never counted.
	 */
	public void setFocusCount(Map<String, Integer> focusCount) {
		this.focusCount = focusCount;
	}

	/**
	 * 获取无用户的动态信息
	 * 
	 * @param start
	 *            动态信息起始点
	 * @param pageSize
	 *            每页显示的动态信息
	 * @return
	 */
	public List<DynamicInfo> getDynamicListForNoUserId(int start, int pageSize) {
		// Pages stop at newEnd, so the focus section is never returned here; getListByPage gives
		// the null cases.
		return getListByPage(start, pageSize, newEnd);
	}

	/**
	 * 获取动态信息（有用户时调用）
	 * @param mobileFocusList 关注用户列表
	 * @param numNewEndLeft 未选中最新信息条数
	 * @param numFocus 关注档口动态的数量
	 * @param pageSize 每页最多显示的信息数量
	 * @return 动态信息
	 */
	public List<DynamicInfo> getDynamicListForNewAndFocus(List<MobileFocus> mobileFocusList,int numNewEndLeft,int numFocus,int pageSize) {
		// The newest part is the last numNewEndLeft entries ending at newEnd: newEnd 19 and
		// numNewEndLeft 5 give indexes 15 to 19.
		List<DynamicInfo> resultList = new ArrayList<DynamicInfo>(pageSize);
		//选中最新档口动态
		List<DynamicInfo> newList = dynamicList.subList(newEnd - numNewEndLeft +1, newEnd+1);
		resultList.addAll(newList);
		if(focusStart - newEnd == 0){
			return resultList;
		}else{
			int count = 0;
			// Results are grouped by followed entry in list order, because each followed entry
			// rescans the whole focus range. The scan stops as soon as numFocus entries are taken.
			for(int i=0;i<mobileFocusList.size();i++){
				for(int j=focusStart;j<=focusEnd;j++){
					String srcType = dynamicList.get(j).getDynamic().getSrcType();
					int type;
					// Source type "theme" maps to focus type 1 and any other value maps to 2.
					if(srcType.equals("theme"))type = 1;
					else type = 2;
					String srcId = dynamicList.get(j).getDynamic().getSrcId();
					if(dynamicList.get(j).getDynamic().getType().intValue() == Dynamic.DynamicType.FOCUS_TYPE.getValue()){//B端动态信息
						//当找到商品时，从动态信息列表中选择出来
						if((type == mobileFocusList.get(i).getType()) && (Long.parseLong(srcId) == mobileFocusList.get(i).getKey())){
							resultList.add(dynamicList.get(j));
							count ++;
							//满足需要的数量，立即返回结果
							if(count == numFocus)return resultList;
						}
					}
				}
			}
			// Reached when fewer than numFocus matches exist, or when numFocus is zero or negative
			// so the count never equals it.
			return resultList;
		}
	}

	/**
	 * 获取关注商家的动态信息
	 * @param mobileFocusList 关注用户列表
	 * @param numFocusAbandon 关注商家废弃的信息数量
	 * @param numFocus 关注的商家数量
	 * @param pageSize 每页显示的动态信息
	 * @return
	 */
	public List<DynamicInfo> getDynamicListForFocus(List<MobileFocus> mobileFocusList,int numFocusAbandon,int numFocus,int pageSize) {
		// The first numFocusAbandon matches, counted across followed entries in list order, are
		// skipped and later matches fill the page: numFocusAbandon 3 and pageSize 10 drop matches
		// 1 to 3 and return matches 4 to 13.
		List<DynamicInfo> resultList = new ArrayList<DynamicInfo>(pageSize);
		int count = 0;
		int num = 0;
		for(int i=0;i<mobileFocusList.size();i++){
			for(int j=focusStart;j<=focusEnd;j++){
				String srcType = dynamicList.get(j).getDynamic().getSrcType();
				int type;
				if(srcType.equals("theme"))type = 1;
				else type = 2;
				String srcId = dynamicList.get(j).getDynamic().getSrcId();
				if(dynamicList.get(j).getDynamic().getType().intValue() == Dynamic.DynamicType.FOCUS_TYPE.getValue()){//B端动态信息
					//当找到商品时，从动态信息列表中选择出来
					if((type == mobileFocusList.get(i).getType()) && (Long.parseLong(srcId) == mobileFocusList.get(i).getKey())){
						if(count < numFocusAbandon){
							count ++;
							continue;
						}else{//跳过废弃的部分之后才加入结果
							resultList.add(dynamicList.get(j));
							num ++;
						}
					}
				}
				//满了一页时返回
				if(num == pageSize){
					// This check runs after every scanned index, so a pageSize of 0 returns an
					// empty list at the first index.
					return resultList;
				}
			}
		}
		return resultList;
	}
	
	/**
	 * 从缓存中获取动态列表，不从数据库获取
	 * 
	 * @param start 动态信息起始点
	 * @param pageSize 每页显示的动态信息
	 * @param end 结束点
	 * @return
	 */
	public List<DynamicInfo> getListByPage(int start, int pageSize,int end) {
		// Returns null, not an empty list, for an empty cache, a start past end, or a pageSize
		// below 1; otherwise returns a subList view backed by dynamicList.
		if (dynamicList == null || dynamicList.isEmpty()) {
			return null;
		}
		
		if (start > end) {
			return null;
		}
		
		// The last index is clipped to end: start 20, pageSize 10 and end 24 give realEnd 29,
		// which is cut to 24, so indexes 20 to 24.
		int realEnd = start + pageSize - 1;
		if (realEnd > end) {
			realEnd = end;
		}
		
		if (start > realEnd) {
			return null;
		}
		
		return dynamicList.subList(start, realEnd+1);
	}
	
	/**
	 * 返回当前缓存动态信息中最新的动态信息ID
	 * 
	 * @return
	 */
	public long getMaxDynamicId() {
		if (dynamicList == null || dynamicList.isEmpty()) {
			return 0;
		}
		// When newStart is past recommendEnd, the larger id of index 0 and index newStart is
		// returned; otherwise index 0's id is returned only if recommendList has entries, else 0.
		if(newStart - recommendEnd > 0){//有推荐信息
			//选择最新推荐信息和最新信息比较
			return Math.max(dynamicList.get(0).getDynamic().getId(), dynamicList.get(newStart).getDynamic().getId());//0为有推荐信息时的最新档口
		}else{//无推荐信息
			if(!recommendList.isEmpty()){//无最新信息
				return dynamicList.get(0).getDynamic().getId();
			}else{
				return 0;
			}
		}
	}
	
	/**
	 * 返回当前缓存动态信息中最新的动态信息ID
	 * 
	 * @return
	 */
	public long getMaxDynamicId(String srcType,String srcId) {
		if (dynamicList == null || dynamicList.isEmpty()) {
			return 0;
		}
		// Returns the id of the first focus-type entry, in index order, whose source type and id
		// equal the arguments as strings.
		for(int i=focusStart;i<=focusEnd;i++){
			if(dynamicList.get(i).getDynamic().getType().intValue() == Dynamic.DynamicType.FOCUS_TYPE.getValue()
					&& srcType.equals(dynamicList.get(i).getDynamic().getSrcType())
					&& srcId.equals(dynamicList.get(i).getDynamic().getSrcId())){
				return dynamicList.get(i).getDynamic().getId();
			}
		}
		return 0;//关注的商家没有数据
	}
	
	/**
	 * 返回当前缓存动态信息中最新的动态信息ID
	 * 
	 * @return
	 */
	public long getMaxDynamicId(List<MobileFocus> mobileFocusList) {
		if (dynamicList == null || dynamicList.isEmpty()) {
			return 0;
		}
		// The outer loop walks the cache, so the result is the lowest-index match against any
		// followed entry, whatever its place in the follow list; type 1 compares as "theme", any
		// other type as "shop".
		for(int i=focusStart;i<=focusEnd;i++){
			for(int j=0;j<mobileFocusList.size();j++){
				MobileFocus mobileFocus = mobileFocusList.get(j);
				int type = mobileFocus.getType();
				String key = Long.toString(mobileFocus.getKey());
				if(type == 1){
					String srcType = "theme";
					if(dynamicList.get(i).getDynamic().getType().intValue() == Dynamic.DynamicType.FOCUS_TYPE.getValue()
							&& srcType.equals(dynamicList.get(i).getDynamic().getSrcType())
							&& key.equals(dynamicList.get(i).getDynamic().getSrcId())){
						return dynamicList.get(i).getDynamic().getId();
					}
				}else{
					String srcType = "shop";
					if(dynamicList.get(i).getDynamic().getType().intValue() == Dynamic.DynamicType.FOCUS_TYPE.getValue()
							&& srcType.equals(dynamicList.get(i).getDynamic().getSrcType())
							&& key.equals(dynamicList.get(i).getDynamic().getSrcId())){
						return dynamicList.get(i).getDynamic().getId();
					}
				}
			}
		}
		return 0;//关注的商家没有数据
	}

	/**
	 * Ceiling of (newEnd+1)/pageSize: newEnd 24 and pageSize 10 give 25 entries and 3 pages; a
	 * pageSize of zero throws ArithmeticException.
	 */
	public int getTotalPage(int pageSize) {
		int totalPage;
		if ((newEnd + 1) % pageSize == 0)
			totalPage = ((newEnd + 1) / pageSize);
		else
			totalPage = ((newEnd + 1) / pageSize + 1);
		return totalPage;
	}

	public int getTotalPage(List<MobileFocus> focusBeanList,int pageSize) {
		int totalPage;
		int count = 0;//关注档口未显示的数量
		// Each followed entry adds its focusCount value, or 0 when its key is absent: newEnd 9
		// with counts 3 and 2 gives 15 entries and, at pageSize 10, 2 pages.
		if(focusCount.size()>0){
			for(int i=0;i<focusBeanList.size();i++){
				String countKey ;
				int focusType = focusBeanList.get(i).getType();
				Long key = focusBeanList.get(i).getKey();
				int keyCount = 0;
				if(focusType == 1){
					countKey = "theme";
					countKey = countKey+":"+key;
				}else{
					countKey = "shop";
					countKey = countKey+":"+key;
				}
				if(focusCount.containsKey(countKey)){
					keyCount = focusCount.get(countKey);
				}
				count = count + keyCount;
			}
			if ((newEnd + count + 1) % pageSize == 0)
				totalPage = ((newEnd + count + 1) / pageSize);
			else
				totalPage = ((newEnd + count + 1) / pageSize + 1);
			return totalPage;
		}else{
			if ((newEnd + 1) % pageSize == 0)
				totalPage = ((newEnd + 1) / pageSize);
			else
				totalPage = ((newEnd + 1) / pageSize + 1);
			return totalPage;
		}
	}
}
