// Stand-in for the Umeng social SDK's CallbackConfig: the common type of the listeners a service can register.
package com.umeng.socialize.bean;

public class CallbackConfig {

	public interface ICallbackListener {
	}
}
