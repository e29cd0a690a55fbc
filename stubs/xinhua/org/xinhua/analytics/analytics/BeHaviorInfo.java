// Stand-in for the Xinhua analytics SDK's BeHaviorInfo: the fields of one custom behaviour event.
package org.xinhua.analytics.analytics;

public class BeHaviorInfo {

	private String operateObjID;
	private String operateType;
	private String serviceParm;

	public BeHaviorInfo() {
	}

	BeHaviorInfo(BeHaviorInfo other) {
		this.operateObjID = other.operateObjID;
		this.operateType = other.operateType;
		this.serviceParm = other.serviceParm;
	}

	public String getOperateObjID() {
		return operateObjID;
	}

	public void setOperateObjID(String operateObjID) {
		this.operateObjID = operateObjID;
	}

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}

	public String getServiceParm() {
		return serviceParm;
	}

	public void setServiceParm(String serviceParm) {
		this.serviceParm = serviceParm;
	}
}
