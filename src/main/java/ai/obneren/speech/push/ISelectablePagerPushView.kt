/*
 * Extends IPushView with selecting an item by position or a page by number.
 */
package ai.obneren.speech.push

interface ISelectablePagerPushView<in ITEM> : IPushView<ITEM> {

    fun selectItem(position: Int)

    fun selectPage(page: Int)
}
