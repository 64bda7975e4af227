package app.dashboard.util.radio

/** What a single-select row of circular buttons shows: the selected index (null: none) and the end labels. */
data class SingleSelectCircularButtonsRowEntity(
    @JvmField val selectedIndex: Int?,
    @JvmField val textMin: String,
    @JvmField val textMax: String
)
