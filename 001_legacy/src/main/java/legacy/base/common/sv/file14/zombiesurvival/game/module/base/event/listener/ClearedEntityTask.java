/*
 * Runnable that removes the entity held in a sign's item field and then clears that field.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

class ClearedEntityTask implements Runnable {
  final SignInteractListener outer;
  private final ArenaSign _targetSign;

  ClearedEntityTask(SignInteractListener settings, ArenaSign target) {
    this.outer = settings;
    this._targetSign = target;
  }

  @Override // java.lang.Runnable
  public void run() {
    // Requires item to be non-null when the task runs; a null here throws.
    this._targetSign.item.remove();
    this._targetSign.item = null;
  }
}
