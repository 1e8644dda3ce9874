package com.obrelor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obrelor.base.bean.router.mqtt.MeshTopo
import com.obrelor.base.databinding.ItemTopologyNodeBinding
import com.obrelor.base.utils.DisplayUtil

/**
 * Written from its caller (NodeTopologyActivity): the mesh topology, the main node on top and the
 * nodes under it in a row, joined by lines. At most MAX_CHILD nodes are shown in the row; when
 * there are more, the last place shows "+N" and a tap on it reports isMore with the whole
 * topology (the node list screen flattens it). A tap on a node reports that node.
 * Each node shows its name, its location and its number of clients; an offline node is faded.
 */
class NodeTopologyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val MAX_CHILD = 3
    }

    private var mItemClick: ((view: View, isMore: Boolean, node: MeshTopo) -> Unit)? = null
    private val mRootRow = LinearLayout(context).apply { gravity = Gravity.CENTER_HORIZONTAL }
    private val mChildRow = LinearLayout(context).apply { gravity = Gravity.CENTER_HORIZONTAL }
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCD2D9")
        strokeWidth = DisplayUtil.dpTopx(context, 1f).toFloat()
    }

    init {
        orientation = VERTICAL
        setWillNotDraw(false)
        addView(mRootRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(mChildRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = DisplayUtil.dpTopx(context, 40f)
        })
    }

    fun setItemClickListener(listener: (view: View, isMore: Boolean, node: MeshTopo) -> Unit) {
        mItemClick = listener
    }

    fun setTopologyValues(topo: MeshTopo) {
        mRootRow.removeAllViews()
        mChildRow.removeAllViews()
        mRootRow.addView(nodeView(topo, topo, false))
        val children = topo.childNode.orEmpty()
        val shown = if (children.size > MAX_CHILD) children.take(MAX_CHILD - 1) else children
        shown.forEach { mChildRow.addView(nodeView(it, it, false), childParams()) }
        if (children.size > MAX_CHILD) {
            mChildRow.addView(nodeView(null, topo, true, children.size - shown.size), childParams())
        }
        invalidate()
    }

    private fun childParams() = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)

    private fun nodeView(node: MeshTopo?, clickNode: MeshTopo, isMore: Boolean, moreCount: Int = 0): View {
        val binding = ItemTopologyNodeBinding.inflate(LayoutInflater.from(context), this, false)
        if (node != null) {
            binding.textNodeName.text = node.nodeName
            binding.textLabel.text = node.location ?: ""
            binding.textNum.text = node.clientNum.toString()
            binding.root.alpha = if (node.connectStatus == 0) 0.5f else 1f
        } else {
            binding.textNodeName.text = "+$moreCount"
            binding.textLabel.text = ""
            binding.textNum.text = ""
        }
        binding.root.setOnClickListener { mItemClick?.invoke(it, isMore, clickNode) }
        return binding.root
    }

    override fun dispatchDraw(canvas: Canvas) {
        val root = mRootRow.getChildAt(0)
        if (root != null) {
            val startX = mRootRow.left + root.left + root.width / 2f
            val startY = (mRootRow.top + root.bottom).toFloat()
            for (i in 0 until mChildRow.childCount) {
                val child = mChildRow.getChildAt(i)
                canvas.drawLine(startX, startY, mChildRow.left + child.left + child.width / 2f, (mChildRow.top + child.top).toFloat(), mLinePaint)
            }
        }
        super.dispatchDraw(canvas)
    }
}
