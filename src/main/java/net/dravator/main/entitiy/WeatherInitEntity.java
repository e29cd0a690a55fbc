/*
 * Holds a single int, LocalAppSwitch, behind a plain getter and setter pair.
 */
package net.dravator.main.entitiy;

public class WeatherInitEntity {

	private int LocalAppSwitch;

	public int getLocalAppSwitch() {
		return LocalAppSwitch;
	}

	public void setLocalAppSwitch(int localAppSwitch) {
		LocalAppSwitch = localAppSwitch;
	}

}
