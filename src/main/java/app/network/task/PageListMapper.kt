package app.network.task

import ai.obneren.yogo.modal.PageResult
import app.model.Resource

/**
 * 将Resource<PageResult<T>>转换为Resource<List<T>>
 *
 * 接收到泛型PageResult转换为List
 */
class PageListMapper<T> : p.b.d0.f<Resource<PageResult<T>>, Resource<List<T>>> {
    override fun apply(t: Resource<PageResult<T>>): Resource<List<T>> {
        return t.run {
            val list = mutableListOf<T>()
            if(!data?.list.isNullOrEmpty()){
                list.addAll(data?.list.orEmpty())
            }
            Resource(status,list,code,message)
        }
    }
}
