// Stand-in for the Citizens plug-in's API (not served), for compiling only until its stand-in plug-in exists: what a stuck character does.
package net.citizensnpcs.api.ai;

public interface StuckAction {
}
