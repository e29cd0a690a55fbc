/*
 * Reacts to a LoginCommand by building a login session through the reporter and caching it in the
 * core session cache under the key "S-" plus the session id.
 */
package com.igexin.push.core.action;

import com.igexin.base.codec.StringCodec;
import com.igexin.base.core.log.Logger;
import com.igexin.base.core.packet.DataPacket;
import com.igexin.config.SdkConstants;
import com.igexin.push.core.CoreManager;
import com.igexin.push.core.DeviceInfo;
import com.igexin.cache.db.RuntimeStore;
import com.igexin.push.protocol.response.LoginCommand;
import com.igexin.push.protocol.response.LoginSession;

public class LoginCommandHandler extends MessageFilterBase {

	private static final String TAG = SdkConstants.TAG;
	
	@Override
	public boolean acceptPacket(DataPacket packet) {
		return false;
	}

	@Override
	public boolean acceptMessage(Object msg) {
		boolean isRelogin = false;
		if (msg instanceof LoginCommand) {
			LoginCommand loginCommand = (LoginCommand) msg;
			// A session id that differs from the stored one starts a new session. The
			// socket-config flag and registerTime are cleared so that the next successful login
			// response repeats the config request and the daily app registration, and the new id
			// is stored through the runtime store.
			if (loginCommand.sessionId != DeviceInfo.sessionId) {
				DeviceInfo.socketConfigRequested = false;
				RuntimeStore.getInstance().setSessionId(loginCommand.sessionId);
				DeviceInfo.registerTime = 0L;
				isRelogin = true;
			}
			LoginSession loginSession = Reporter.getInstance().buildLoginCommand();
			Logger.trace("CoreAction loginCommand.session|" + loginSession.id);
			Logger.trace("newtoken|"+ StringCodec.encode(String.valueOf(DeviceInfo.sessionId)));
			CoreManager.getInstance().getSessionCache().put("S-" + loginSession.id, loginSession);
		}
		return true;
	}

}
