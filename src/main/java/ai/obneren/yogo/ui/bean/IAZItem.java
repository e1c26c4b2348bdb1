/*
 * Contract for items that expose a sort letter for A-Z ordering.
 */
package ai.obneren.yogo.ui.bean;

public interface IAZItem {

    /**
     * 得到A-Z
     */
    String getSortLetters();

}
