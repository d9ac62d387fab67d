package com.bumptech.glide

import app.category.CategoryFilter
import app.category.CategoryRepository
import app.category.SuspendCallback
import app.options.OptionsBuilder
import java.util.Collections

/**
 * Callback que carga categorías según el filtro recibido.
 *
 * Las opciones recibidas en el constructor indican, con la clave
 * 'selectProduct', cómo cargar las categorías.
 */
class CategoryLoader(
    val options: Map<String, Any>
) : SuspendCallback {

    /** Constructor secundario que copia las opciones del builder */
    constructor(builder: OptionsBuilder) : this(
        Collections.unmodifiableMap(HashMap(builder.values))
    )

    /**
     * Procesa la acción de carga según el filtro recibido.
     *
     * @param category Filtro que indica qué categorías cargar
     * @return Resultado de la carga de categorías
     */
    override suspend fun process(category: CategoryFilter): Any {
        // Exhaustive over CategoryFilter; only ROOT reads the options, while ALL ignores them.
        return when (category) {
            CategoryFilter.ROOT -> {
                // Extracción del flag 'selectProduct' desde las opciones
                val showOnlyProductSelectable: Boolean = options["selectProduct"] as Boolean
                CategoryRepository.shared.loadCategories(showOnlyProductSelectable)
            }
            CategoryFilter.ALL -> CategoryRepository.shared.loadAllCategories()
        }
    }
}
