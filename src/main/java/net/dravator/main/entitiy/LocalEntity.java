package net.dravator.main.entitiy;

import java.util.ArrayList;

/**
 * Reply of the local-apps request: status and the areas.
 */
public class LocalEntity {

	/**
	 * Status is text, compared as a string.
	 */
	private String status;
	private ArrayList<LocalItemEntity> data;

	public String getStatus() {
		return status;
	}

	public ArrayList<LocalItemEntity> getData() {
		return data;
	}
}
