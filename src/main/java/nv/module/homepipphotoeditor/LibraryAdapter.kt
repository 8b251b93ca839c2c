/*
 * Shows a list of library images, each loaded from its path with Glide into a rounded view. A tap
 * passes the row position to the onItemClick callback given at construction and plays a short
 * shrink-and-restore animation on that row.
 */
package nv.module.homepipphotoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class LibraryAdapter(
  private val listLib: ArrayList<ImageLib>,
  private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lib, parent, false)
    return LibHolder(view)
  }

  override fun getItemCount(): Int {
    return listLib.size
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates LibHolder instances.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val lib = listLib[position]
    (holder as LibHolder).container(lib, position)
  }

  inner class LibHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {
    override val containerView: View
      get() = itemView

    /**
     * The click listener is set again on every bind, so a recycled holder reports its current
     * position rather than an old one.
     */
    fun container(item: ImageLib, position: Int) {
      Glide.with(itemView.context).load(item.path)
        .into(containerView.findViewById<RoundedImageView>(R.id.imgLib))
      listener(position)
    }

    private fun listener(position: Int) {
      itemView.setOnClickListener {
        onItemClick(position) // callback to activity
        scale()
      }
    }

    /**
     * Scales the row to 0.9 over 100 ms, then back to 1 over another 100 ms; alpha stays at 1
     * throughout.
     */
    internal fun scale() {
      itemView.animate().scaleX(0.9f).setDuration(100)
        .scaleY(0.9f)
        .setDuration(100)
        .alpha(1f)
        .withEndAction {
          itemView.animate().scaleX(1f).setDuration(100)
            .scaleY(1f).setDuration(100)
            .alpha(1f)
            .withEndAction {
            }
        }
    }
  }
}
