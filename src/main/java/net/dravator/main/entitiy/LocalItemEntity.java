package net.dravator.main.entitiy;

import java.util.List;

/**
 * One area of the local-apps list and its apps.
 */
public class LocalItemEntity {

	private String areaName;
	/**
	 * Null when an area lists no apps.
	 */
	private List<LocalAppEntity> appList;

	public String getAreaName() {
		return areaName;
	}

	public List<LocalAppEntity> getAppList() {
		return appList;
	}
}
