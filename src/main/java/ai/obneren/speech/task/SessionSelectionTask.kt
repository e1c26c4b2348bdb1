/*
 * Selects a session by voice. A spoken word is matched against the subclass's search pool and
 * filtered by sessionPredicate, and the result decides the next step: one match is selected
 * outright, several go to onDataSourceChanged for display, and none triggers
 * checkRoundWhenUnknown. changeDisplayData separately prepares the pager list, newest message
 * first.
 */
package ai.obneren.speech.task

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.push.ISelectablePagerPushView
import ai.obneren.speech.session.Session
import ai.obneren.speech.session.SessionManager
import android.content.Context
import app.ui.pager.ItemPagerAdapter
import timber.log.Timber

abstract class SessionSelectionTask	(
		context:Context
		 ,override val sessionManager: SessionManager
		,adapter: ItemPagerAdapter<Session>
		,selectablePagerPushView:ISelectablePagerPushView<Session>? =null
		 ) : SelectionTask<Session>(context,adapter,selectablePagerPushView){




	abstract fun getSearchSource(): List<Session>

	fun logSessionList(sessionList:List<Session>,tag:String="") {
	}

	// Tries each kind of match in order and returns the first non-empty result
	private fun search(word:String):List<Session>{
		val searchPool=getSearchSource()
		val result= mutableListOf<Session>()
		for(request in searchPool){
			if(request.sessionInfo.matchesNameOrRemark( word)){
				result.add(request)
			}
		}
		// The result list is shared across tiers, so a later tier runs only when every earlier
		// tier found nothing, and matches from different tiers never mix.
		if(result.any()) return result

		for(request in searchPool){
			if(request.sessionInfo.matchesInitials( word)){
				result.add(request)
			}
		}
		if(result.any())return result
		for(request in searchPool){
			if(request.sessionInfo.isNameOrRemark( word)){
				result.add(request)
			}
		}
		return result

	}

	abstract fun sessionPredicate(session: Session):Boolean

	fun changeDisplayData(source: List<Session>):List<Session>{
		val valid	=source
			.filter (this::sessionPredicate	)
			.sortedByDescending { it.latestMsgTime }
		val totalPage=	maxPageCount
	// Caps the list at maxPageCount full pages. With 3 pages of 4 items, 20 valid sessions yield
	// the first 12, while 5 yield all 5.
	return	valid.subList(0,
			if (valid.size>totalPage* adapter!!.itemsPerPage)
			 totalPage* adapter!!.itemsPerPage else valid.size)
	}

	fun onExecUnknownSessionSelection(task: SessionSelectionTask, execution: Execution):Boolean{
		var persons:List<Session> = emptyList()
		// Non-string data leaves the list empty and so counts as not found.
		if(execution.data is String){
			persons =search( execution.data as String)
				.filter (this@SessionSelectionTask::sessionPredicate)
		}
		Timber.d("onExecUnknownSessionSelection $persons")
		if(persons.isEmpty()){
			//not found
			checkRoundWhenUnknown()
		}else if(persons.size==1){
			onItemSelected(persons.single())
		}else{
			onDataSourceChanged(persons)
		}

		// Returns true on every path.
		return true
	}

	abstract fun onDataSourceChanged(dataSource: List<Session>)






}
