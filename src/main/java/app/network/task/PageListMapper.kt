/*
 * Maps a paged Resource to a Resource that holds only the page's items, so callers get a plain
 * list; a missing page or list gives an empty list.
 */
package app.network.task

import ai.obneren.yogo.modal.PageResult
import app.model.Resource
import io.reactivex.functions.Function

/**
 * 将Resource<PageResult<T>>转换为Resource<List<T>>
 *
 * 接收到泛型PageResult转换为List
 */
class PageListMapper<T> : Function<Resource<PageResult<T>>, Resource<List<T>>> {
    override fun apply(t: Resource<PageResult<T>>): Resource<List<T>> {
        return t.run {
            val list = mutableListOf<T>()
            if(!data?.list.isNullOrEmpty()){
                list.addAll(data?.list.orEmpty())
            }
            // Status, code and message are copied over; only the payload is replaced.
            Resource(status,list,code,message)
        }
    }
}
