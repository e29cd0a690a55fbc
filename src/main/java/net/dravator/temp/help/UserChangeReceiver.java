/*
 * Forwards every broadcast it receives to one optional listener; USER_CHANGE_ACTION names the
 * action to register it for.
 */
package net.dravator.temp.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UserChangeReceiver extends BroadcastReceiver{
	
	private UserChangeListener userChangeListener;
	
	public static final String USER_CHANGE_ACTION = "userChange";
	
	
	public UserChangeListener getUserChangeListener() {
		return userChangeListener;
	}

	public void setUserChangeListener(UserChangeListener userChangeListener) {
		this.userChangeListener = userChangeListener;
	}



	@Override
	public void onReceive(Context context, Intent intent) {
		// With no listener set, broadcasts are ignored.
		if(userChangeListener != null){
			userChangeListener.change();
		}
	}
	
	public interface UserChangeListener{
		
	    void change();
	 
	}

}
