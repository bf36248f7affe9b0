/*
 * Serializable holder of two display flags and a list of popup entries, with plain getters and
 * setters and no logic. Both flags are stored as strings, so callers compare text rather than
 * booleans.
 */
package com.calneza.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeDialogInfo implements Serializable{

	private static final long serialVersionUID = 7779701507226935904L;

	private String display;//是否显示
	private String new_people_popup_display;
	private List<PopDetail> list;

	public String getDisplay() {
		return display;
	}

	public List<PopDetail> getList() {
		return list;
	}

	public String getNew_people_popup_display() {
		return new_people_popup_display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setList(List<PopDetail> list) {
		this.list = list;
	}

	public void setNew_people_popup_display(String new_people_popup_display) {
		this.new_people_popup_display = new_people_popup_display;
	}


	/**
	 * PopDetail is an inner, non-static class. Creating one needs an enclosing HomeDialogInfo, and
	 * serializing one also serializes that enclosing object.
	 */
	public class PopDetail implements Serializable{
		private static final long serialVersionUID = -2279056793124787284L;
		private String id;//产品id
		private String img;//产品图片地址
		/**
		 * The quantity is a string, so callers must parse it before doing any arithmetic.
		 */
		private String num;//产品数量
		private String popup_type;//产品类型
		private String title;//描述
		private String url;//点击图片跳转的url地址

		public String getId() {
			return id;
		}
		public String getImg() {
			return img;
		}
		public String getNum() {
			return num;
		}
		public String getPopup_type() {
			return popup_type;
		}
		public String getTitle() {
			return title;
		}
		public String getUrl() {
			return url;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public void setNum(String num) {
			this.num = num;
		}
		public void setPopup_type(String popup_type) {
			this.popup_type = popup_type;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUrl(String url) {
			this.url = url;
		}


	}

}
