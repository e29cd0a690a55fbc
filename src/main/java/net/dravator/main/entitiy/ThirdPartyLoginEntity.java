package net.dravator.main.entitiy;

import net.dravator.temp.bean.UserModel;

/**
 * Reply of "User/RegByThirdPartyNew": the user signed in.
 */
public class ThirdPartyLoginEntity {

	/**
	 * Null when the sign-in reply carries no user.
	 */
	private UserModel data;

	public UserModel getData() {
		return data;
	}
}
