/*
 * Describes a nearby target by key, optional portrait and distance; the no-argument constructor
 * gives blank defaults.
 */
package app.location.nearby

open class NearbyTarget constructor(
    var key: String,
    var portrait: String?,
    var distance: Int,
) {
    constructor() : this("", "", 0)
}
