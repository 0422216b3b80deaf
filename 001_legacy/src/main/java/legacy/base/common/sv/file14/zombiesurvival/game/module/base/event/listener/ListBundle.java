package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;

public class ListBundle {
	public List first;
	public List second;
	public List third;
	public List fourth;
	public List fifth;
	public List sixth;
	public List seventh;
	public List eighth;
	
	public ListBundle(List first, List second, List third, List fourth, List fifth, List sixth, List seventh, List eighth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
		this.eighth = eighth;
	}
}
