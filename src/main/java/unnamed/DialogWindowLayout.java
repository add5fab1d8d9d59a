/*
 * Hosts composable dialog content inside a platform Window and resizes that window when the
 * content overflows. Content runs the Function2 held in contentHolder, so replacing that state's
 * value changes what is drawn. measureContent measures only the first child within the available
 * space minus padding, and layoutContent centres it. onApplyWindowInsets then consumes the gap
 * between that child and this view's edges. fitsSystemWindows, usePlatformWidth and the window's
 * wrap-content height decide whether an overflowing child makes the window fill its parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogWindowLayout extends ComposeHostView implements ViewInsetsListener
{
	public final Window window;
	/**
	 * Observable holder of the content lambda; starts as ContentDefaults.initialContent.
	 */
	public final ParcelableMutableState contentHolder;
	public boolean fitsSystemWindows;
	public boolean usePlatformWidth;
	public boolean isFullScreen;
	public boolean shouldCreateComposition;
	
	public DialogWindowLayout(Context context, Window window)
	{
		super(context);
		this.window = window;
		this.contentHolder = Bits.createState(ContentDefaults.initialContent);
		WeakHashMap tags = ViewCompatTags.tags;
		// Registers this view as its own insets listener, so insets reach onApplyWindowInsets
		// below.
		WindowInsetsHelper.setWindowInsetsListener(this, this);
		WindowInsetsAnimator.setInsetsCallback(this, new ViewLambda(this, (byte) 1));
	}
	
	@Override
	public void Content(int i, Composer composer)
	{
		composer.startGroup(1735448596);
		// Merges whether this view changed into the caller's flags; shouldExecute then chooses
		// between running the content lambda and skipping the whole group.
		int flags = i | (composer.changed(this) ? 4 : 2);
		if(composer.shouldExecute(flags & 1, (flags & 3) != 2))
		{
			Function2 function2 = (Function2) this.contentHolder.getValue();
			function2.invoke(composer, 0);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scopeUpdateRecord = composer.endGroup();
		if(scopeUpdateRecord != null)
		{
			// The restart lambda keeps the same argument i, so the group can be recomposed on its
			// own.
			scopeUpdateRecord.block = new RestartLambda(this, i, (byte) 5);
		}
	}
	
	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
	{
		if(this.fitsSystemWindows) return insets;
		View v = getChildAt(0);
		if(v == null) return insets;
		
		// Each side consumes the gap between the child and this view's edge, clamped at zero; e.g.
		// a child spanning 10 to 290 in a 300-wide view consumes 10 on the left and 10 on the
		// right.
		int left = Math.max(0, v.getLeft());
		int top = Math.max(0, v.getTop());
		int right = Math.max(0, getWidth() - v.getRight());
		int bottom = Math.max(0, getHeight() - v.getBottom());
		
		return (left == 0 && top == 0 && right == 0 && bottom == 0)
				? insets
				: insets.impl.consumeInsets(left, top, right, bottom);
	}
	
	@Override
	public void layoutContent(boolean changed, int l, int t, int r, int b)
	{
		View v = getChildAt(0);
		if(v == null) return;
		
		// Despite their names, left and top hold the total horizontal and vertical padding.
		int left = getPaddingLeft() + getPaddingRight(),
			top = getPaddingTop() + getPaddingBottom();
		
		int vW = v.getMeasuredWidth(), vH = v.getMeasuredHeight();
		
		// Centres the child in the padded area; e.g. width 400, child 200 and padding 10 and 30
		// give vL = 10 + (400 - 200 - 40) / 2 = 90.
		int vL = getPaddingLeft() + ((r - l - vW - left) / 2),
			vT = getPaddingTop() + ((b - t - vH - top) / 2);
		
		v.layout(vL, vT, vL + vW, vT + vH);
	}
	
	@Override
	public void measureContent(int widthMeasureSpec, int heightMeasureSpec)
	{
		View v = getChildAt(0);
		if(v == null)
		{
			super.measureContent(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		
		int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
		// Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT; in that case the child
		// is offered one pixel more than heightSize, so a child that takes all it is given ends up
		// with vHeight + top above heightSize and triggers the overflow branch below.
		int paddedScreenHeight = (heightMode == Integer.MIN_VALUE && !this.usePlatformWidth && !this.fitsSystemWindows && this.window.getAttributes().height == -2)
				? heightSize + 1
				: heightSize;
		
		int left = getPaddingLeft() + getPaddingRight(),
			top = getPaddingTop() + getPaddingBottom();
		
		int vNewWidthSize = Math.max(0, widthSize - left),
			vNewHeightSize = Math.max(0, paddedScreenHeight - top);
		
		// Bounded modes give the child AT_MOST the size minus padding, floored at zero;
		// UNSPECIFIED (mode 0) passes the parent's spec on unchanged.
		int vWidthSpec = (View.MeasureSpec.getMode(widthMeasureSpec) != 0) ? View.MeasureSpec.makeMeasureSpec(vNewWidthSize, Integer.MIN_VALUE) : widthMeasureSpec;
		int vHeightSpec = (heightMode != 0) ? View.MeasureSpec.makeMeasureSpec(vNewHeightSize, Integer.MIN_VALUE) : heightMeasureSpec;
		
		v.measure(vWidthSpec, vHeightSpec);
		
		int vWidth = v.getMeasuredWidth(), vHeight = v.getMeasuredHeight();
		
		// 1073741824 is MeasureSpec.EXACTLY; under AT_MOST the result is capped at the spec size,
		// even when the child measured a pixel taller.
		int width = switch(View.MeasureSpec.getMode(widthMeasureSpec))
		{
			case 1073741824 -> widthSize;
			case Integer.MIN_VALUE -> Math.min(widthSize, vWidth + left);
			default ->vWidth + left;
		};
		int height = switch(heightMode)
		{
			case Integer.MIN_VALUE -> Math.min(heightSize, vHeight + top);
			case 1073741824 -> heightSize;
			default -> vHeight + top;
		};
		
		setMeasuredDimension(width, height);
		
		// Content taller than the available height while the window wraps its content
		if(!this.fitsSystemWindows && (vHeight + top) > heightSize && this.window.getAttributes().height == -2)
		{
			this.window.addFlags(Integer.MIN_VALUE);		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
			if(!this.usePlatformWidth)
			{
				// -1 is MATCH_PARENT for both width and height.
				this.window.setLayout(-1, -1);
			}
		}
	}
	
	@Override
	public boolean getShouldCreateCompositionOnAttachedToWindow() {return this.shouldCreateComposition;}
}
