/*
 * Inflates FragmentListBinding and returns its root without keeping the binding, so nothing can
 * reach the list after creation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrotia.client.databinding.FragmentListBinding

/**
 * One tab page of the approval and editing screens: a vertical list (the layout sets its
 * LinearLayoutManager). Nothing supplies rows yet, so the list has no adapter and stays empty.
 */
class ListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return FragmentListBinding.inflate(inflater, container, false).root
    }
}
