package l9

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.category.CategoryFilter
import app.category.ProductSelectViewModel
import app.flow.AppUtils
import app.onboarding2.OnBoardingListItem
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity

/**
 * OnBoardingListFragment's list for categories, brands and units (ContentLambda mode 0): the root or all categories of
 * ProductSelectViewModel, filtered by the search text. The picked item goes back to the opener as "items"; when the
 * screen was opened to select a product ([selectProduct]) a disabled item is reported instead; a read-only list
 * (ProductSelectViewModel.onlyRead) picks nothing. Over a form the pick and the back arrow go back to it.
 */
object CategorySelectScreen {

    @JvmStatic
    @Composable
    fun CategoriesScreen(onClose: (() -> Unit)?, viewModel: ProductSelectViewModel, selectProduct: Boolean) {
        val activity = LocalContext.current as? Activity
        val tab by viewModel.selectedTab.collectAsState()
        val search by viewModel.search.collectAsState()
        val loaded by (if (tab == CategoryFilter.ROOT) viewModel.primaryTarget else viewModel.secondaryTarget).collectAsState()
        val close: () -> Unit = onClose ?: { if (activity is FragmentActivity && activity !is OnBoardingCategoryActivity) activity.supportFragmentManager.popBackStack() else activity?.finish() }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(viewModel.productType.label.replaceFirstChar { it.uppercase() }) },
                    navigationIcon = { IconButton(onClick = close) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding)) {
                TabRow(selectedTabIndex = tab.ordinal) {
                    Tab(selected = tab == CategoryFilter.ROOT, onClick = { viewModel.setTab(CategoryFilter.ROOT) }, text = { Text("Principales") })
                    Tab(selected = tab == CategoryFilter.ALL, onClick = { viewModel.setTab(CategoryFilter.ALL) }, text = { Text("Todas") })
                }
                OutlinedTextField(search, viewModel::setSearch, Modifier.fillMaxWidth().padding(16.dp), label = { Text("Buscar") })
                // The list is read here, once: the lazy content runs later, when a tab switch may have left the other
                // tab's list still loading.
                val shown = loaded.data?.filter { it.name.contains(search, ignoreCase = true) }
                when {
                    loaded.isError -> Column(Modifier.padding(16.dp)) {
                        Text(AppUtils.errorMessage(loaded.throwable))
                        TextButton(onClick = viewModel::refresh) { Text("Reintentar") }
                    }
                    shown == null -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                    else -> LazyColumn {
                        items(shown) { item: OnBoardingListItem ->
                            Text(
                                item.name,
                                Modifier.fillMaxWidth().clickable(enabled = !viewModel.onlyRead) {
                                    if (selectProduct && !item.enabled) {
                                        Toast.makeText(activity, "No disponible", Toast.LENGTH_SHORT).show()
                                    } else if (activity is OnBoardingCategoryActivity || activity !is FragmentActivity) {
                                        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("items", arrayListOf(item)))
                                        activity?.finish()
                                    } else {
                                        // Opened over a form (its list selector): the pick goes back under the form's key.
                                        activity.supportFragmentManager.setFragmentResult(viewModel.resultCode,
                                            bundleOf("items" to arrayListOf(item), "type" to viewModel.productType))
                                        activity.supportFragmentManager.popBackStack()
                                    }
                                }.padding(horizontal = 16.dp, vertical = 12.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
