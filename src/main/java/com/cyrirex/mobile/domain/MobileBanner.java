/*
 * Extends the base banner with one image's url and size, a login flag and two keys. All of these
 * are flat fields set by whoever builds the banner; nothing here picks the image or fills the
 * keys.
 */
package com.cyrirex.mobile.domain;

/**
 * 按条件取出的 banner：基本信息加所选样式的图片与解析出的跳转参数
 */
public class MobileBanner extends MobileBannerBase {

	private static final long serialVersionUID = 1L;

	private String imageUrl;

	private Integer imageWidth;

	private Integer imageHeight;

	/**
	 * Primitive boolean, so it reads false until it is set to true.
	 */
	private boolean needLogin;

	private String mainKey;

	private String subKey;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Width and height are boxed, so a missing size comes back as null rather than 0.
	 */
	public Integer getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(Integer imageWidth) {
		this.imageWidth = imageWidth;
	}

	public Integer getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(Integer imageHeight) {
		this.imageHeight = imageHeight;
	}

	public boolean isNeedLogin() {
		return needLogin;
	}

	public void setNeedLogin(boolean needLogin) {
		this.needLogin = needLogin;
	}

	public String getMainKey() {
		return mainKey;
	}

	public void setMainKey(String mainKey) {
		this.mainKey = mainKey;
	}

	public String getSubKey() {
		return subKey;
	}

	public void setSubKey(String subKey) {
		this.subKey = subKey;
	}
}
