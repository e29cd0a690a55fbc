/*
 * Processes formatted messages whose text either confirms receipt of an earlier CDN delivery,
 * marked by an "RCV" prefix, or announces a new one containing "CDN". A confirmation removes the
 * pending entry from the shared DeviceInfo.receiveMap and fires that entry's feedback task. An
 * announcement is parsed into a PushMessage, which is reported and then handed to the reporter
 * together with the original message to start the CDN task. Both paths return true.
 */
package com.igexin.push.core.action;

import com.igexin.base.core.log.Logger;
import com.igexin.base.core.packet.DataPacket;
import com.igexin.config.SdkConstants;
import com.igexin.push.core.DeviceInfo;
import com.igexin.push.core.bean.PushMessage;
import com.igexin.push.net.task.FeedbackTask;
import com.igexin.push.protocol.response.CdnReceiveEntry;
import com.igexin.push.protocol.response.FormattedMessage;

public class CdnResponseHandler extends MessageFilterBase {
    private static final String TAG = SdkConstants.TAG;

    private void analyzeCdnData(String cdnStr, FormattedMessage cmd) {
        if (cdnStr != null) {
            // Drops the first three characters, the length of "CDN", and expects the rest as
            // msgId@groupId|url; for example "CDN12@7|u" yields msgId "12", groupId "7" and cdnUrl
            // "u".
            cdnStr = cdnStr.substring("CDN".length(), cdnStr.length());
            String msgId = null;
            String groupId = null;
            String cdnUrl = null;
            if (cdnStr.contains("@")) {
                // split takes a regular expression, so the separators are escaped; "|" in
                // particular would otherwise match between every character. Only the first two
                // pieces of each split are read.
                String[] cdnStrs = cdnStr.split("\\@");
                msgId = cdnStrs[0];
                if (cdnStrs[1].contains("|")) {
                    String[] idAndUrlStrs = cdnStrs[1].split("\\|");
                    groupId = idAndUrlStrs[0];
                    cdnUrl = idAndUrlStrs[1];
                    Logger.log(TAG, "------sdk analyzeCDNData msgId:" + msgId + " groupId:" + groupId + " cdnUrl:" + cdnUrl);
                    if (msgId != null && groupId != null && cdnUrl != null) {
                        PushMessage pushMessage = new PushMessage();
                        pushMessage.setAppId(DeviceInfo.appId);
                        pushMessage.setMessageId(msgId);
                        pushMessage.setGroupId(groupId);
                        // The task id is set to the message id, and the message is reported before
                        // the CDN task is started with it.
                        pushMessage.setTaskId(msgId);
                        pushMessage.setAppKey(DeviceInfo.appKey);
                        pushMessage.setStatus(1);

                        Reporter.getInstance().reportMessage(pushMessage);
                        Reporter.getInstance().startCdnTask(cdnUrl, cmd, pushMessage);
                        Logger.log(TAG, "------sdk startCDNHttpTask start...");
                    }
                } else {
                    Logger.log(TAG, "------sdk analyzeCDNData stop, the cdnStr is wrong...");
                }
            } else {
                Logger.log(TAG, "------sdk analyzeCDNData stop, the cdnStr is wrong...");
            }
        }
    }

    @Override
    public boolean acceptPacket(DataPacket packet) {
        return super.acceptPacket(packet);
    }


    @Override
    public boolean acceptMessage(Object msg) {
        if (msg instanceof FormattedMessage) {
            FormattedMessage cmd = (FormattedMessage) msg;
            if (cmd.content != null) {
                String cdnStr = (String) cmd.content;
                Logger.log(TAG, "------sdk CDNFormatedReceive cdnStr:" + cdnStr);

                if (cdnStr.startsWith("RCV")) {
                    // The message id is everything after the "RCV" prefix, so "RCV12" gives "12".
                    String msgId = cdnStr.substring("RCV".length(), cdnStr.length());
                    if (DeviceInfo.receiveMap.containsKey(msgId)) {
                        // The entry is removed before its feedback is sent, so a repeated "RCV"
                        // for the same id finds nothing in the map and sends no second feedback.
                        CdnReceiveEntry messageBean = DeviceInfo.receiveMap.get(msgId);
                        //从容器中移除
                        DeviceInfo.receiveMap.remove(msgId);

                        if (messageBean != null) {
                            FeedbackTask task = messageBean.getFeedbackTask();
                            if (task != null) {
                                //上报消息接收成功
                                task.sendFeedback();
                            }
                            Logger.log(TAG, "------sdk CDNFormatedReceive feedback sucessfully... RCV" + msgId);
                            Logger.log(TAG, "------sdk CDNFormatedReceive receiveMap removed " + msgId);
                        }
                    }
                } else if (cdnStr.contains("CDN")) {

                    analyzeCdnData(cdnStr,cmd);

                }
            }
        }
        return true;
    }

}
