/*
 * Contract for a view that binds a list of items and can be shown or hidden.
 */
package ai.obneren.speech.push

interface IPushView<in T> {

    fun bind(data: List<T>)

    fun show()

    fun hide()
}
