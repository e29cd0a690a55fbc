package net.dravator.main.entitiy;

import java.util.List;

/**
 * Reply of "general/GetIndexStyle": the blocks of the home screen.
 */
public class HomeMainEntity {

	/**
	 * No setter: only reflection-based parsing fills this, so the name must match the reply's key.
	 * It is null when the reply has none.
	 */
	private List<HomeMainItemEntity> data;

	public List<HomeMainItemEntity> getData() {
		return data;
	}
}
