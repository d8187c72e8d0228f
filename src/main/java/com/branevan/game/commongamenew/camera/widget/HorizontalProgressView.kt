package com.branevan.game.commongamenew.camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The horizontal progress bar of the reward dialog; it is inflated from its layout. */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
