// Stand-in for the Citizens plug-in's API (not served): what a stuck character does.
package net.citizensnpcs.api.ai;

public interface StuckAction {
}
