/*
 * Holds one Object value whose meaning is set by the constructor, with a byte type recording which
 * kind it is. Each method casts value to the class it needs, so it works only on an instance built
 * for that role; any other value makes the cast throw ClassCastException. Roles include a sorted
 * list of free-id ranges (pollNext, markRange, insertIndex), a profile-install result logger, a
 * connection retry loop over a route planner, and a pointer table that adds previous state to
 * events. Others are spring animation curves, a service-worker request interceptor, and keyboard,
 * focus or toolbar handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

/**
 * type is read only by get(int) and refresh(); every other method relies on the class of value
 * alone.
 */
public class ProfileHolder implements ConnectionFinder,InstallCallback,AnimationCurves,ServiceWorkerClientBoundaryInterface,CompatFlags{
	public final byte type;
	public Object value;

	public ProfileHolder(byte type){
		// Types 6, 11, 13 and 14 get a LongSparseMap, an insertion-ordered set, a false mutable
		// state and an empty Region; any other code gets a text helper chosen by SDK level,
		// PlatformTextHelper from 28 up.
		switch(this.type=type){
			case 6:value=new LongSparseMap(null);break;
			case 11:value=new LinkedHashSet<>();break;
			case 13:value=Bits.mutableStateOf(false);break;
			case 14:{
				Region region=new Region();
				value=region;
			}break;
			default:
				if(Build.VERSION.SDK_INT>=28)value=new PlatformTextHelper((byte)16);
				else value=new LegacyTextHelper((byte)16);
		}
	}

	// Gives id back to the free range; yields the following range when id lies past this one.
	public static IdRange pollNext(IdRange range, int id) {
		IdRange next = (IdRange)range.next;
		// Range ends are exclusive. An id just below start extends the range downward; for example
		// [5,9) with id 4 becomes [4,9).
		if(id == range.start - 1) {
			range.start = id;
			return null;
		}

		if(id >= range.end) {
			// An id equal to end grows the range by one, merging with the next range when the gap
			// closes; [4,9) then [10,12) with id 9 becomes [4,12).
			if(id == range.end) {
				if(next != null) {
					++range.end;
					if(range.end == next.start) {
						range.end = next.end;
						range.next = (IdRange)next.next;
					}

					return null;
				}

				Logger3.illegalState("The id is greater than maxId. This must not happen and is a bug.");
				return null;
			}

			// An id beyond end belongs to a later range, so the caller continues the walk with
			// next.
			if(next != null) {
				return next;
			}

			Logger3.illegalState("The id is greater than maxId. This must not happen and is a bug.");
			return null;
		}

		// ids further below start are handled by insertIndex before it calls here, so the
		// remaining ids lie inside the range and are already free.
		Logger3.illegalState("The id was already returned. This must not happen and is a bug.");
		return null;
	}

	@Override	
	public final void onResult(int resultCode,Serializable data){
		String msg="";
		// Codes not listed below keep the empty message.
		switch(resultCode){
			case 10:msg="RESULT_INSTALL_SKIP_FILE_SUCCESS";break;
			case 11:msg="RESULT_DELETE_SKIP_FILE_SUCCESS";break;
			case 1:msg="RESULT_INSTALL_SUCCESS";break;
			case 2:msg="RESULT_ALREADY_INSTALLED";break;
			case 3:msg="RESULT_UNSUPPORTED_ART_VERSION";break;
			case 4:msg="RESULT_NOT_WRITABLE";break;
			case 5:msg="RESULT_DESIRED_FORMAT_UNSUPPORTED";break;
			case 6:msg="RESULT_BASELINE_PROFILE_NOT_FOUND";break;
			case 7:msg="RESULT_IO_EXCEPTION";break;
			case 8:msg="RESULT_PARSE_EXCEPTION";
		}
		// Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must then be
		// a Throwable or null; the code is then passed to the ProfileInstallReceiver held in
		// value.
		if(resultCode!=6&&resultCode!=7&&resultCode!=8)Log.d("ProfileInstaller",msg);
		else Log.e("ProfileInstaller",msg,(Throwable)data);
		((ProfileInstallReceiver)value).setResultCode(resultCode);
	}

	@Override	
	public final Connection readResponse(){
		// Loops until one plan connects. A plan not yet ready tries TCP first, and TLS and the
		// steps after it only when TCP gave neither a follow-up plan nor an error.
		try{
			IOException firstFailure;
			RoutePlanner planner=(RoutePlanner)value;
			for(firstFailure=null;;){
				// Checked at the start of every pass, so a cancel between attempts stops further
				// retries.
				if(planner.call.canceled==true){
					Logger3.ioError("Canceled");
					return null;
				}

				try{
					Plan plan=planner.plan();
					if(!plan.isReady()){
						ConnectResult result=plan.connectTcp();
						if(result.nextPlan==null&&result.throwable==null){
							result=plan.connectTlsEtc();
						}

						ConnectPlan nextPlan=result.nextPlan;
						Throwable failure=result.throwable;
						if(failure!=null){
							throw failure;
						}

						// A follow-up plan goes to the front of deferredPlans and the loop runs
						// again without recording a failure.
						if(nextPlan!=null){
							planner.deferredPlans.addFirst(nextPlan);
							continue;
						}
					}

					return plan.handleSuccess();
				}catch(IOException error){
					// The first IOException is the one finally thrown, and later ones are attached
					// to it as suppressed; three failed routes throw the first with two
					// suppressed.
					if(firstFailure==null){
						firstFailure=error;
					}else{
						HandleFailure.addSuppressed(firstFailure,error);
					}

					// Retrying ends on a NonRetryableException or when the planner reports no
					// further route.
					if(error instanceof NonRetryableException||!((RoutePlanner)value).hasNext(null)){
						throw firstFailure;
					}
				}
			}
		}catch(Throwable thrown){
			// Every throwable leaving the loop, checked or not, is rethrown as is; sneakyThrow
			// never returns, so this throw itself is never reached.
			throw sneakyThrow(thrown);
		}
	}

	@Override	
	public final RoutePlanner getSource(){
		return (RoutePlanner)value;
	}

	/**
	 * Synchronized on this holder because a LinkedHashSet is not thread-safe on its own.
	 */
	public final synchronized void removeCallback(Route route) {
		((LinkedHashSet)value).remove(route);
	}

	/**
	 * The view in value supplies only its context and window token; a null view does nothing, and
	 * flag 0 passes no hide options.
	 */
	public void hideKeyboard(){
		View focus=(View)value;
		if(focus!=null){
			Context ctx=focus.getContext();
			InputMethodManager manager=(InputMethodManager)ctx.getSystemService("input_method");
			manager.hideSoftInputFromWindow(focus.getWindowToken(),0);
		}
	}

	/**
	 * table maps each pointer id to its last record while the pointer is down. Each output event
	 * carries the previous uptime, position and down state taken from that record.
	 */
	public final PointerEventBatch measure(final ContextRegistry registry, final PositionCalculator calculator){
		final LongSparseMap table = (LongSparseMap)value;
		final ArrayList<PointerData> pointers = (ArrayList<PointerData>)registry.pointers;
		final LongSparseMap result = new LongSparseMap(pointers.size());
		for(final PointerData event: pointers){
			long previousUptime=event.uptime;
			long previousPosition=event.position;
			final long identity = event.id;
			boolean made=false;
			// A missing id or a slot marked DELETED means no earlier record, so the event's own
			// uptime and position serve as the previous values and previous-down is false.
			int index = SystemBarsController.binarySearch(table.keys, table.size, identity);
			final Interval i= (index < 0 || table.values[index] == Helpers.DELETED) ? (null) : (Interval)table.values[index];
			if (i == null) {
				made=false;
			}else {
				previousUptime = i.uptime;
				made=i.down;
				// The stored screen position is converted through the calculator now, so the
				// previous position uses the current local coordinates.
				previousPosition=calculator.screenToLocal(i.screenPosition);
			}
			result.put(new EventPayload(event.id, event.uptime, event.position, event.down, event.pressure, previousUptime, previousPosition, made, event.type, event.historical, event.scrollDelta, event.originalEventPosition), event.id);
			// The table is updated after the event is built, so the next call sees this event as
			// the previous one; a pointer that is up is forgotten.
			if (event.down) {
				table.put(new Interval(event.uptime, event.screenPosition, event.down), identity);
			}else {
				table.remove(identity);
			}

		}
		return new PointerEventBatch(result, (ContextRegistry)registry);
	}

	public final void markRange(int id) {
		IdRange range;
		IdRange next;
		// Finds the first range ending after id; if every range ends at or before id, the last one
		// is stretched, so last range [3,6) with id 8 becomes [3,9).
		for(range = (IdRange)this.value; range.end <= id; range = next) {
			next = (IdRange)range.next;
			if(next == null) {
				range.end = id + 1;
				return;
			}
		}

		// From here id is one past the given id; gap starts as the distance from it to that
		// range's start, or 0 when it falls inside the range.
		int start = range.start;
		id += 1;
		int gap = start - id;
		if(gap < 0) {
			gap = 0;
		}

		// Adds up the space between the remaining ranges.
		while(true) {
			IdRange following = (IdRange)range.next;
			if(following == null) {
				break;
			}

			gap += following.start - range.end;
			range = following;
		}

		// With no free space left up to the last range, that range's end becomes the given id plus
		// one.
		if(gap == 0) {
			range.end = id;
		}
	}

	@Override	
	public final AnimationCurve get(int index) {
		switch(this.type){
			case 28:return ((SpringCurve[])value)[index];
			default:return (SpringCurve)value;
		}
	}

	@Override
	public final String[] getSupportedFeatures(){
		return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
	}

	@Override
	public final void logCompressed(){
		Log.d("ProfileInstaller","DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request){
		// value is another holder whose own value is the content-blocking controller;
		// requireNonNull fails at once if that holder has none.
		ProfileHolder holder=(ProfileHolder)value;
		ContentBlockingController controller=(ContentBlockingController)holder.value;
		Objects.requireNonNull(controller);
		ValueConverter converter=new ValueConverter((byte)23);
		return WebRequestHelper.interceptRequest(request,controller,converter);
	}

	@Override
	public final Object get(){
		// Builds a new DependencyProvider on every call around the dependency held in value.
		DependencyProvider provider=new DependencyProvider(((Dependency)((DependencyHolder) value).dependency));
		return provider;
	}

	public final void insertIndex(int id){
		IdRange range=(IdRange)value;
		// An id at least two below the head's start becomes a new one-id head range; with head
		// [5,9), id 2 gives [2,3) then [5,9).
		if(id<(range.start-1)){
			value=new IdRange(id,id+1,range);
		}else {
			IdRange previous=range;
			range=pollNext(range,id);
			// pollNext either absorbs the id into a range and returns null, or returns the next
			// range to check; an id well below that range's start is spliced in before it.
			while(true){
				if(range==null)return;
				if(id<(range.start-1)){
					previous.next=new IdRange(id,id+1,range);
					return;
				}
				previous=range;
				range=pollNext(range,id);
			}
		}
	}

	public final void addFlag(Feature feature){
		((AbstractMap)(EnumMap)value).put(feature,1);
	}

	public void refresh(){
		switch(type){
			case 19:{
				View view=(View)value;
				if (view != null) {
					View focused;
					// A view that is neither in edit mode nor a text editor leaves focus as it is
					// and uses whatever its window focuses; otherwise the view takes focus itself.
					if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
						focused = view.getRootView().findFocus();
					}
					else {
						view.requestFocus();
						focused = view;
					}
					// Falls back to the window's content view when nothing has focus.
					if (focused == null) {
						focused = view.getRootView().findViewById(android.R.id.content);
					}
					if (focused != null && focused.hasWindowFocus()) {
						// Queues the task on the focused view's message queue instead of running
						// it inline.
						focused.post(
						new DelayedRunnable(focused, (byte)15));
					}
				}
				return;
			}
			default:{
				ToolbarRequesterNode node=(ToolbarRequesterNode)value;
				if(node!=null) {
					// Nothing launches for a detached node or while an earlier job is still
					// active, so a node runs one request job at a time.
					if(!node.isAttached) {
						return;
					}

					JobHandle job = node.job;
					if(job != null && job.isActive()) {
						return;
					}

					// Without a requester in the composition locals the call does nothing.
					ToolbarRequester requester = (ToolbarRequester)CompositionLocals.currentValueOf(node, ToolbarKeys.REQUESTER);
					if(requester == null) {
						return;
					}
					else {
						node.job = Equality.launch(node.getCoroutineScope(), null, new PostMessageTask(node,requester,null,(byte)4),1);
						return;
					}
				}
				// A null node is reported as an error.
				Logger3.error("ToolbarRequester is not initialized.");
				Logger3.unreachable();
				return;
			}
		}
	}

	public ProfileHolder(WorkerThreadFactory threadFactory) {
		super();
		this.type=23;
		SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
		TimeUnit unit = TimeUnit.SECONDS;
		// No core threads, a maximum of Integer.MAX_VALUE, and idle threads end after 60 seconds;
		// the SynchronousQueue hands each task straight to a thread, so one starts whenever none
		// is idle.
		this.value=new ThreadPoolExecutor(0, 0x7FFFFFFF, 60L, unit, queue, threadFactory);
	}

	public ProfileHolder(Object target,byte type){
		this.type=type;
		value=target;
	}

	public ProfileHolder(byte type,boolean flag){
		// value stays null; only type is set.
		this.type=type;
	}

	public ProfileHolder(int offset,int rangeEnd) {
		type=9;
		IdRange init=new IdRange(0);
		init.start = offset;
		// The end is stored exclusive, so the range covers offset through rangeEnd; (0, 9) gives
		// [0,10).
		init.end = rangeEnd + 1;
		value=init;
	}

	public ProfileHolder(Callback value) {
		super();
		this.type=21;
		this.value=new CallbackAdapter(CallbackRegistry.DEFAULT, ((Callback)value));
	}

	public ProfileHolder(View view) {
		super();
		this.type=20;
		// SDK 30 and up use the IME controller; older levels get a type 19 holder around the view,
		// whose refresh handles focus.
		if(Build.VERSION.SDK_INT >= 30) {
			ImeController controller = new ImeController(view, (byte)19);
			controller.viewToCheck = view;
			value=controller;
		}
		else {
			value=new ProfileHolder(view,(byte)19);
		}
	}

	public ProfileHolder(long[] array) {
		type=18;
		LongArrayList list;
		// A null array gives an empty list with capacity 16; otherwise the copy is inserted at the
		// list's current size.
		if(array != null) {
			long[] copy = Arrays.copyOf(array, array.length);
			list = new LongArrayList(copy.length);
			int start = list.size;
			if(start < 0) {
				Logger3.illegalArgument("");
				throw null;
			}

			if(copy.length != 0) {
				int required = copy.length + start;
				long[] content = list.content;
				if(content.length < required) {
					// Grows to the larger of the needed size and 1.5 times the capacity; capacity
					// 8 needing 10 grows to 12.
					content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
					list.content = content;
				}

				int currentSize = list.size;
				// Existing elements after start move right to open room for the copy; at the end
				// of the list nothing moves.
				if(start != currentSize) {
					ArrayOps.copyInto(content, content, copy.length + start, start, currentSize);
				}

				ArrayOps.copyInto(copy, content, start, 0, copy.length);
				list.size += copy.length;
			}
		}
		else {
			list = new LongArrayList(16);
		}

		value=list;
	}

	public ProfileHolder(NativeVector vector, float dampingRatio, float stiffness) {
		super();
		this.type=28;
		int i = vector.size();
		SpringCurve[] curves = new SpringCurve[i];
		// One spring per vector element, all sharing damping and stiffness, with the element as
		// the third argument.
		for(i = 0; i < curves.length; ++i) {
			curves[i] = new SpringCurve(dampingRatio, stiffness, vector.get(i));
		}

		value=curves;
	}

	public ProfileHolder(float dampingRatio, float stiffness) {
		super();
		type=29;
		// get(int) returns this one curve for every index.
		value=new SpringCurve(dampingRatio, stiffness, 0.01f);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked, so at run time the throwable propagates unchanged.
		throw (T) thrown;
	}

	/** As a font request's callback (FontRequestCallback): the font is ready; does nothing unless overridden. */
	public void onTypefaceRetrieved(android.graphics.Typeface typeface) {
	}

	/** As a font request's callback: the request failed with reason; does nothing unless overridden. */
	public void onTypefaceRequestFailed(int reason) {
	}
}
