package com.belvira.lunboandsearch;

/** One banner of the home carousel (LunboUrl): image path and the page it opens. */
public class LunBoBean {

	private String imageUrl;
	private String linkUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

}
