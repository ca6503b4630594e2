/*
 * Sources recorded for a liked item, with a check of whether an int is a known source.
 */
package com.cyrirex.mobile.constant;

public enum UserLikeItemSource {
	Double11Item(1);
	
	private int source;

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}
	
	private UserLikeItemSource(int source) {
		this.source = source;
	}
	
	/**
	 * Returns true only for a source value that some constant declares. At present that is 1, for
	 * Double11Item.
	 */
	public static boolean isValidSource(int source) {
		for (UserLikeItemSource userLikeItemSource : UserLikeItemSource.values()) {
			if (userLikeItemSource.getSource() == source) {
				return true;
			}
		}
		return false;
	}
	
}
