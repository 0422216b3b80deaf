package ua.alrilin.tab;

import java.util.ArrayList;
import java.util.List;

public class GroupManager {

	public static List<Group> allGroups = new ArrayList<Group>();

}
