/*
 * Draws a floating limit label beside the selected bar of a chart list, on top of the items. It
 * keeps one inflated label view. On each draw pass it finds selected entries with a nonzero calcV,
 * fills in the label text and an arrow-shaped background, and lays the view out at its natural
 * size. It then paints the view onto the canvas next to that bar's holder. The label is never
 * added to the view hierarchy. The list's adapter must be a ChartAdapter, and its holders must be
 * ChartBarViewHolder.
 */
package app.account.view.chart

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeTextBinding
import app.ui.util.dpToPx
import app.ui.util.scaleByDensity
import com.ralrimex.etg.ua.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath

class ChartLabelDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The view is inflated with no parent, so it is only ever measured and drawn by hand.
     */
    private val binding =
        RelativeTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.label_left_new, null, false))

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter: ChartAdapter = (parent.adapter as ChartAdapter)
        adapter.currentList.forEachIndexed { index, chartDH ->
            if (chartDH.isSelected) {
                // A calcV of zero draws no label.
                if (chartDH.calcV != 0f) {
                    with(binding) {
                        text.text = text.resources.getString(R.string.limit, chartDH.calcV.toInt().toString())
                        // The background is rounded on its right corners and has a triangle
                        // sticking out of its left edge, filled with a fixed color.
                        text.background = TriangleEdgeTreatment(15.scaleByDensity(), false).let {
                            val shapeBuilder = ShapeAppearanceModel.builder()
                            val firstCornerSize = 4.scaleByDensity()
                            shapeBuilder.setTopRightCorner(CornerFamily.ROUNDED, firstCornerSize)
                            val secondCornerSize = 4.scaleByDensity()
                            shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, secondCornerSize)
                            shapeBuilder.setLeftEdge(it)
                            shapeBuilder.build().let { model ->
                                MaterialShapeDrawable(model).apply {
                                    setFillColor(ColorStateList.valueOf(Color.parseColor("#0bbbef")))
                                }
                            }
                        }
                    }


                    (parent.findViewHolderForAdapterPosition(index) as ChartBarViewHolder?)?.run {
                        c.save()
                        with(this@ChartLabelDecoration.binding.root) {
                            // UNSPECIFIED specs let the view take its natural size before it is
                            // laid out at the origin.
                            measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED
                                ), View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            )
                            layout(0, 0, measuredWidth, measuredHeight)
                        }

                        // The x offset adds the triangle height (15 scaled × 0.7), which leaves
                        // room for the tip between the bar and the label.
                        val xPosition = itemView.x + itemView.width + (15.scaleByDensity().times(.7f)).toInt()
                        // This tracks the bar top. For example, with barMaxHeight 148, calcV 50
                        // and maxValue 200, the result is 148 × 0.75 = 111, then half the label
                        // height is subtracted to centre it and 16 dp is added.
                        val yPosition = barMaxHeight * (1f - chartDH.calcV.div(chartDH.maxValue)) -
                            this@ChartLabelDecoration.binding.root.height / 2 + 16.dpToPx()
                        // The save and restore around this keep the translation from affecting
                        // later drawing on the canvas.
                        c.translate(xPosition, yPosition)
                        this@ChartLabelDecoration.binding.root.draw(c)
                        c.restore()
                    }
                }
            }
        }
    }

    class TriangleEdgeTreatment(private val triangleHeight: Float, inside: Boolean) : EdgeTreatment() {
        /**
         * The edge is drawn as two lines that meet at its center, 0.7 × triangleHeight away from
         * the edge line.
         */
        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            shapePath.lineTo(0f, 0f)
            shapePath.lineTo(center, -triangleHeight * 0.7f)
            shapePath.lineTo(length, 0f)
        }
    }
}
