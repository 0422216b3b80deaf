/*
 * Groups eight lists as four name and value pairs. The constructor stores the references exactly
 * as passed, without copying or checking them.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

public class ListBundle {
	public List topNames;
	public List topValues;
	public List middleNames;
	public List middleValues;
	public List bottomNames;
	public List bottomValues;
	public List extraNames;
	public List extraValues;
	
	/**
	 * Arguments map in pairs: first and second are the top lists, third and fourth the middle
	 * lists, and so on.
	 */
	public ListBundle(List first, List second, List third, List fourth, List fifth, List sixth, List seventh, List eighth) {
		this.topNames = first;
		this.topValues = second;
		this.middleNames = third;
		this.middleValues = fourth;
		this.bottomNames = fifth;
		this.bottomValues = sixth;
		this.extraNames = seventh;
		this.extraValues = eighth;
	}
}
