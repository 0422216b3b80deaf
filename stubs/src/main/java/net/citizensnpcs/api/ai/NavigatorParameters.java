// Stand-in for the Citizens plug-in's API (not served): the settings of a character's path finding.
package net.citizensnpcs.api.ai;

public class NavigatorParameters {
    private int updatePathRate;
    private float range;
    private StuckAction stuckAction;

    public NavigatorParameters updatePathRate(int rate) {
        this.updatePathRate = rate;
        return this;
    }

    public NavigatorParameters range(float range) {
        this.range = range;
        return this;
    }

    public NavigatorParameters stuckAction(StuckAction action) {
        this.stuckAction = action;
        return this;
    }
}
