/*
 * Pairs a target object with a byte kind, and invoke runs one of many unrelated one-argument
 * bodies chosen by that kind, casting the target and the argument to whatever that branch expects.
 * Most branches return directly, usually UnitResult.INSTANCE or a computed value; kinds 20 and 26
 * instead break out of the switch and return the accepted flag, which starts as true. Several
 * branches hand out SwitchedEffect or PairedAction objects with their own byte tags, so those tags
 * must stay in step with the codes those classes handle. Any kind outside 0 to 28 takes the
 * default offset calculation.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SwitchedFunction implements ObjectFunction {

   /**
    * Selects the branch of invoke; 0 through 28 each have their own case and every other value
    * falls to the default.
    */
   public final byte kind;
   /**
    * Receiver for the selected branch; a kind paired with a target of the wrong type fails with
    * ClassCastException at the cast inside invoke.
    */
   public final Object target;

   public SwitchedFunction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      // Scratch locals shared across branches: consumed is what kind 19 reports, index is the loop
      // counter in kind 10 and a reuse flag in kind 6, result holds the outcome in kinds 14, 19
      // and 22, and accepted is returned by kinds 20 and 26.
      float consumed = 0.0F;
      int index = 0;
      LayoutSnapshot snapshot = null;
      Object result = null;
      boolean accepted = true;
      switch (kind) {
         case 0:
            // Renders one element of a collection, printing a placeholder when the element is the
            // collection itself so a self-containing collection does not recurse endlessly while
            // building its text.
            return object == (AbstractCollectionBase) this.target ? "(this Collection)" : String.valueOf(object);
         case 1: {
            EntryRegistry registry = (EntryRegistry) this.target;
            RegistryEntry entry = (RegistryEntry) object;
            // getClass() here, and in later branches, only forces a NullPointerException when the
            // argument is null.
            entry.getClass();
            // Registers the entry under the name ListOps.elementOf picks from the registry's names
            // list.
            registry.register(entry, (String) ListOps.elementOf(registry.names));
            return UnitResult.INSTANCE;
         }
         case 2: {
            AbstractMapBase map = (AbstractMapBase) this.target;
            Map.Entry entry = (Map.Entry) object;
            entry.getClass();
            Object key;
            // Formats an entry as key=value with a placeholder for either side that is the map
            // itself; e.g. a map stored in itself under key "a" renders a=(this Map).
            StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
               : String.valueOf(key)).append('=');
            Object value = entry.getValue();
            return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
         }
         case 3: {
            LocalAwareNode node = (LocalAwareNode) this.target;
            UpdateEvent event = (UpdateEvent) object;
            // Forwards the event together with the value of the composition local
            // AndroidCompositionLocals_androidKt.b as read at this node.
            node.updateListener.onUpdate(event, ComposeInterop.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
            return UnitResult.INSTANCE;
         }
         case 4: {
            // Publishes a Cursor handle, anchored at the middle of the node's current position,
            // under HandleInfoKeys.KEY on the receiver.
            CursorHandleNode handleNode = (CursorHandleNode) this.target;
            ((PropertyReceiver) object).set(HandleInfoKeys.KEY,
               new HandleInfo(HandleKind.Cursor, handleNode.position(), HandleAnchor.Middle, true));
            return UnitResult.INSTANCE;
         }
         case 5: {
            ObservedState state = (ObservedState) this.target;
            EffectScope scope = (EffectScope) object;
            // Returns a SwitchedEffect holding the state with tag 6.
            return new SwitchedEffect(state, (byte) 6);
         }
         case 6: {
            // Builds the cached draw for a border: stroke width and inset are worked out once,
            // then the outline type picks a generic-path, rounded-rect or plain-rect strategy.
            BorderNode node = (BorderNode) this.target;
            DrawCacheScope scope = (DrawCacheScope) object;
            float width = node.width;
            DrawOps drawResult;
            // Draws only for a non-negative pixel width and a non-empty area; otherwise it falls
            // back to the action tagged 14.
            if (scope.getDensity() * width >= 0.0F && SizeOps.minDimension(scope.cacheParams.size()) > 0.0F) {
               float strokeWidth;
               // A width equal to zero dp becomes a one-pixel hairline; any other width is scaled
               // by density and rounded up, e.g. 1.5dp at density 2 gives 3px.
               if (DpValue.areEqual(node.width, 0.0F)) {
                  strokeWidth = 1.0F;
               } else {
                  float nodeWidth = node.width;
                  strokeWidth = (float) Math.ceil(scope.getDensity() * nodeWidth);
               }
               // The inset is capped at half the smaller side, rounded up, so a thick border
               // cannot pass the center; e.g. a 10px stroke on a 12 by 40 box gives inset min(10,
               // 6) = 6.
               float inset = Math.min(strokeWidth, (float) Math.ceil(SizeOps.minDimension(scope.cacheParams.size()) / 2.0F));
               float halfInset = inset / 2.0F;
               // both halves of the packed long hold the same float
               long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32
                  | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
               // Sizes are packed as float bits, width in the high 32 bits and height in the low
               // 32; innerSize is the full size shrunk by one inset on each axis.
               float innerWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32)) - inset;
               float innerHeight = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL)) - inset;
               long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                  | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
               float doubleInset = inset * 2.0F;
               boolean fillArea;
               // fillArea is set when two insets exceed the smaller side; the shape is then filled
               // instead of stroked. Because of the cap, this only happens on an odd side, e.g. a
               // 20px stroke on an 11px box gives inset 6 and 12 > 11.
               if (doubleInset > SizeOps.minDimension(scope.cacheParams.size())) {
                  fillArea = true;
               } else {
                  fillArea = false;
               }
               // The shape's outline for the current size and layout direction decides which of
               // three drawing paths runs; any other outline type reaches Failures.noWhenBranch.
               ShapeOutline outline = node.shape.createOutline(scope.cacheParams.size(),
                  scope.cacheParams.getLayoutDirection(), scope);
               if (outline instanceof GenericOutline) {
                  BrushValue brush = node.brush;
                  GenericOutline genericOutline = (GenericOutline) outline;
                  PathImpl outlinePath = genericOutline.path;
                  if (fillArea) {
                     // When filling, the generic outline is drawn directly through the action
                     // tagged 3 with no offscreen bitmap.
                     drawResult = scope.onDraw(new PairedAction(genericOutline, brush, (byte) 3));
                  } else {
                     int config;
                     TintFilter tint;
                     // A brush that DrawScopeOps.isDefined accepts gives bitmap config 1 and a
                     // TintFilter built from 5 and the brush colour at full alpha; otherwise
                     // config 0 and no tint.
                     if (DrawScopeOps.isDefined(brush)) {
                        long tintColor = ColorOps.withAlpha(1.0F, brush.color);
                        tint = new TintFilter(5, tintColor);
                        config = 1;
                     } else {
                        config = 0;
                        tint = null;
                     }
                     // The offscreen bitmap covers the path's bounds; left and top are used later
                     // to translate drawing so that corner lands on the bitmap origin.
                     BoundsRect bounds = outlinePath.getBounds();
                     float top = bounds.top;
                     float left = bounds.left;
                     // The BorderCache and its path are created lazily and kept on the node so
                     // later draws reuse them rather than allocating.
                     BorderCache cache = node.borderCache;
                     if (cache == null) {
                        cache = new BorderCache();
                        node.borderCache = cache;
                     }
                     PathImpl borderPath = cache.borderPath;
                     if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.borderPath = borderPath;
                     }
                     // Reset so no geometry from an earlier draw survives before the bounds
                     // rectangle is added and combined in place with the outline path using op 0.
                     borderPath.reset();
                     CommonOps.addRect(borderPath, bounds);
                     borderPath.op(borderPath, outlinePath, 0);
                     BitmapHolder holder = new BitmapHolder();
                     // Bitmap size is the bounds' width and height rounded up to whole pixels,
                     // packed as ints width-high and height-low; e.g. bounds 10.2 by 4 give 11 by
                     // 4.
                     long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                     BorderCache borderCache = node.borderCache;
                     borderCache.getClass();
                     ImageBitmapImpl image = borderCache.imageBitmap;
                     CanvasImpl canvas = borderCache.canvas;
                     ConfigValue currentConfig;
                     if (image != null) {
                        int configCode = image.getConfigCode();
                        currentConfig = new ConfigValue(configCode);
                     } else {
                        currentConfig = null;
                     }
                     // index ends at 1 when a cached image exists whose config code is 0, or whose
                     // config DrawScopeOps.isDefined accepts and matches the config this draw
                     // wants.
                     if (currentConfig == null || currentConfig.value != 0) {
                        ConfigValue existingConfig;
                        if (image != null) {
                           int configCode = image.getConfigCode();
                           existingConfig = new ConfigValue(configCode);
                        } else {
                           existingConfig = null;
                        }
                        if (DrawScopeOps.isDefined(existingConfig) && config == existingConfig.value) {
                           index = 1;
                        }
                     } else {
                        index = 1;
                     }
                     // keep the cached bitmap when it is large enough and has a usable config
                     reuse: {
                        if (image != null && canvas != null) {
                           float sizeWidth = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32));
                           Bitmap bitmap = image.bitmap;
                           if (!(sizeWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (scope.cacheParams.size()
                              & 0xffffffffL)) > bitmap.getHeight()) && index != 0) {
                              break reuse;
                           }
                        }
                        // Otherwise a new bitmap of the rounded bounds size and chosen config
                        // replaces the cached one, with a fresh canvas that draws into it.
                        image = GraphicsOps.createImage((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                        borderCache.imageBitmap = image;
                        Canvas emptyCanvas = CanvasHolder.EMPTY_CANVAS;
                        canvas = new CanvasImpl();
                        canvas.canvas = new Canvas(ComposeInterop.asAndroidBitmap(image));
                        borderCache.canvas = canvas;
                     }
                     // The offscreen draw scope is cached as well and retargeted below rather than
                     // rebuilt on each draw.
                     OffscreenDrawScope drawScope = borderCache.drawScope;
                     if (drawScope == null) {
                        drawScope = new OffscreenDrawScope();
                        borderCache.drawScope = drawScope;
                     }
                     DrawContextImpl context = drawScope.drawContext;
                     DrawParams params = drawScope.drawParams;
                     long drawSize = GraphicsOps.toSize(bitmapSize);
                     Direction layoutDirection = scope.cacheParams.getLayoutDirection();
                     // The scope's density, direction, canvas and size are saved, pointed at the
                     // bitmap's canvas for this pass, and put back afterwards, so the cached scope
                     // keeps nothing from this pass.
                     DensityLike oldDensity = params.density;
                     Direction oldDirection = params.layoutDirection;
                     CanvasLike oldCanvas = params.canvas;
                     long oldSize = params.size;
                     params.density = scope;
                     params.layoutDirection = layoutDirection;
                     params.canvas = canvas;
                     params.size = drawSize;
                     canvas.save();
                     // Clears the whole bitmap first so pixels from an earlier border do not show
                     // through.
                     DrawScopeOps.drawRect(drawScope, ColorOps.CLEAR, 0L, drawSize, 58);
                     // Translating by minus the bounds' corner maps the path bounds onto the
                     // bitmap origin; the outer finally undoes it even if drawing throws.
                     float dx = -left;
                     float dy = -top;
                     ((DrawOps) context.transform).translate(dx, dy);
                     try {
                        // Strokes the outline with width doubleInset; the stroke is centred on the
                        // outline, so the half inside the shape is exactly one inset wide.
                        DrawScopeOps.drawPath(drawScope, genericOutline.path, brush, 0.0F, new StrokeStyle(doubleInset, 0.0F, 0, 0, 30), 52);
                        // Scales by (size + 1) / size about the center, growing the drawing by one
                        // pixel on each axis; e.g. a 100px-wide bitmap scales by 1.01.
                        float scaleX = (Float.intBitsToFloat((int) (context.size() >> 32)) + 1.0F)
                           / Float.intBitsToFloat((int) (context.size() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) + 1.0F)
                           / Float.intBitsToFloat((int) (context.size() & 0xffffffffL));
                        long center = drawScope.center();
                        long savedSize = context.size();
                        context.canvas().save();
                        try {
                           ((DrawOps) context.transform).scale(scaleX, scaleY, center);
                           // Draws borderPath under that scale; the inner finally restores the
                           // canvas and the saved size so the scale does not leak into later
                           // drawing.
                           DrawScopeOps.drawPath(drawScope, borderPath, brush, 0.0F, null, 28);
                        } finally {
                           context.canvas().restore();
                           context.setSize(savedSize);
                        }
                     } finally {
                        ((DrawOps) context.transform).translate(-dx, -dy);
                     }
                     // Unwinds the setup in reverse: the canvas save first, then the scope's saved
                     // density, direction, canvas and size.
                     canvas.restore();
                     params.density = oldDensity;
                     params.layoutDirection = oldDirection;
                     params.canvas = oldCanvas;
                     params.size = oldSize;
                     // prepareToDraw is Android's hint to upload the bitmap ahead of drawing it.
                     image.bitmap.prepareToDraw();
                     holder.image = image;
                     // The finished bitmap is drawn through PathBorderDraw at the path bounds with
                     // the optional tint.
                     drawResult = scope.onDraw(new PathBorderDraw(bounds, holder, bitmapSize, tint));
                  }
               } else if (outline instanceof RoundedOutline) {
                  BrushValue brush = node.brush;
                  CornerRect roundRect = ((RoundedOutline) outline).roundRect;
                  // When ShapeOutline.isSimpleRoundRect accepts the round rect, it is drawn
                  // directly with a stroke of width inset, and only the top-left radius is passed
                  // on.
                  if (ShapeOutline.isSimpleRoundRect(roundRect)) {
                     long cornerRadius = roundRect.topLeftRadius;
                     StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                     drawResult = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, innerSize, stroke));
                  } else {
                     // Other round rects get a path: the outer round rect and, unless filling, an
                     // inner one inset on every side and combined with op 0; e.g. a 100 by 50 rect
                     // with inset 4 gives inner bounds 4, 4, 96, 46.
                     BorderCache cache = node.borderCache;
                     if (cache == null) {
                        cache = new BorderCache();
                        node.borderCache = cache;
                     }
                     PathImpl borderPath = cache.borderPath;
                     if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.borderPath = borderPath;
                     }
                     borderPath.reset();
                     CommonOps.addRoundRect(borderPath, roundRect);
                     if (!fillArea) {
                        PathImpl innerPath = PathFactory.create();
                        float innerRight = roundRect.width() - inset;
                        float innerBottom = roundRect.height() - inset;
                        // Each corner radius is shrunk through BorderOps.shrinkRadius by the
                        // inset, so the inner corners follow the outer ones.
                        long topLeftRadius = BorderOps.shrinkRadius(inset, roundRect.topLeftRadius);
                        long topRightRadius = BorderOps.shrinkRadius(inset, roundRect.topRightRadius);
                        long bottomLeftRadius = BorderOps.shrinkRadius(inset, roundRect.bottomLeftRadius);
                        long bottomRightRadius = BorderOps.shrinkRadius(inset, roundRect.bottomRightRadius);
                        CommonOps.addRoundRect(innerPath, new CornerRect(inset, inset, innerRight, innerBottom,
                           topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        borderPath.op(borderPath, innerPath, 0);
                     }
                     drawResult = scope.onDraw(new PairedAction(borderPath, brush, (byte) 2));
                  }
               } else if (outline instanceof RectOutline) {
                  BrushValue brush = node.brush;
                  DrawStyle style;
                  // A filled rect covers the whole size from the origin; otherwise a stroke of
                  // width inset runs from topLeft over innerSize, e.g. 100 by 50 with inset 4
                  // gives (2, 2) and 96 by 46.
                  if (fillArea) {
                     innerSize = scope.cacheParams.size();
                     FillStyle fill = FillStyle.INSTANCE;
                     topLeft = 0L;
                     style = fill;
                  } else {
                     style = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                  }
                  drawResult = scope.onDraw(new RectBorderDraw(brush, topLeft, innerSize, style));
               } else {
                  // The null result is reached only if Failures.noWhenBranch returns.
                  Failures.noWhenBranch();
                  drawResult = null;
               }
            } else {
               // A negative pixel width or an empty area draws the action tagged 14.
               drawResult = scope.onDraw(new TaggedAction((byte) 14));
            }
            return drawResult;
         }
         case 7: {
            // Writes one key record as a row of the keys table in the repository's writable
            // database.
            KeyRepository repository = (KeyRepository) this.target;
            KeyRecord record = (KeyRecord) object;
            record.getClass();
            SQLiteDatabase writableDatabase = repository.database.openHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("instance", record.instance);
            values.put("auth", record.auth);
            values.put("pubkey", record.pubkey);
            values.put("privkey", record.privkey);
            String iv = record.iv;
            // iv is optional; a null iv is stored as SQL NULL.
            if (iv != null) {
               values.put("iv", iv);
            } else {
               values.putNull("iv");
            }
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
            // unique constraint is replaced; Boolean.TRUE is returned whatever the insert call
            // returns.
            writableDatabase.insertWithOnConflict("keys", null, values, 5);
            return Boolean.TRUE;
         }
         case 8: {
            CursorMapper mapper = (CursorMapper) this.target;
            Cursor cursor = (Cursor) object;
            cursor.getClass();
            mapper.getClass();
            // Null-checks the cursor and the mapper, then maps the current row through the static
            // CursorMapper.map.
            return CursorMapper.map(cursor);
         }
         case 9: {
            EditCommand current = (EditCommand) this.target;
            EditCommand command = (EditCommand) object;
            // Formats one edit command for a listing, prefixed with " > " when it is the current
            // command by identity and with three spaces otherwise.
            String prefix = current == command ? " > " : "   ";
            String description;
            StringBuilder builder;
            int newCursorPosition;
            // Commit and composing commands show the text length and cursor position rather than
            // the text itself.
            if (command instanceof CommitTextCommand) {
               builder = new StringBuilder("CommitTextCommand(text.length=");
               CommitTextCommand commit = (CommitTextCommand) command;
               builder.append(commit.text.content.length());
               builder.append(", newCursorPosition=");
               newCursorPosition = commit.newCursorPosition;
               description = StringOps.finish(builder, newCursorPosition, ')');
            } else if (!(command instanceof SetComposingTextCommand)) {
               if (command instanceof RegionCommand) {
                  description = ((RegionCommand) command).toString();
               } else if (command instanceof SurroundingDeleteCommand) {
                  description = ((SurroundingDeleteCommand) command).toString();
               } else if (command instanceof CodePointDeleteCommand) {
                  description = ((CodePointDeleteCommand) command).toString();
               } else if (command instanceof SelectionCommand) {
                  description = ((SelectionCommand) command).toString();
               } else if (command instanceof FinishComposingTextCommand) {
                  description = "FinishComposingTextCommand()";
               } else if (command instanceof DeleteAllCommand) {
                  description = "DeleteAllCommand()";
               } else {
                  // Command types not listed here are named by their Kotlin simple name, or by a
                  // placeholder when that name is null, as for anonymous classes.
                  String simpleName = Reflect.kotlinClass(command.getClass()).simpleName();
                  description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
               }
            } else {
               builder = new StringBuilder("SetComposingTextCommand(text.length=");
               SetComposingTextCommand composing = (SetComposingTextCommand) command;
               builder.append(composing.text.content.length());
               builder.append(", newCursorPosition=");
               newCursorPosition = composing.newCursorPosition;
               description = StringOps.finish(builder, newCursorPosition, ')');
            }
            return prefix.concat(description);
         }
         case 10: {
            CallbackList list = (CallbackList) this.target;
            ObserverScope scope = (ObserverScope) object;
            Object[] items = list.items;
            int size = list.size;
            // Runs the callbacks in the first size slots of items in order; index starts at 0 from
            // the shared local.
            for (; index < size; index++) {
               ((Callback) items[index]).run();
            }
            return UnitResult.INSTANCE;
         }
         case 11: {
            TextFilter filter = (TextFilter) this.target;
            TextState state = (TextState) object;
            TextContent content = state.content;
            int start = state.start;
            int end = state.end;
            // Applies the filter to a new state with null in the first field but the same content,
            // start and end, and returns the filter's output.
            return filter.apply(new TextState(null, content, start, end)).output;
         }
         case 12: {
            ToggleHandler handler = (ToggleHandler) this.target;
            ((Boolean) object).getClass();
            handler.onChanged();
            return UnitResult.INSTANCE;
         }
         case 13: {
            WindowRegistration registration = (WindowRegistration) this.target;
            ((EffectScope) object).getClass();
            // Returns a SwitchedEffect holding the registration with tag 8.
            return new SwitchedEffect(registration, (byte) 8);
         }
         case 14: {
            // Draws a strip of the node's current thickness along the bottom edge, combined with
            // the node's shape path.
            IndicatorNode node = (IndicatorNode) this.target;
            DrawCacheScope scope = (DrawCacheScope) object;
            float thickness = ((DpValue) node.thickness.currentValue()).value;
            float thicknessPx = scope.getDensity() * thickness;
            PathImpl shapePath = PathFactory.create();
            OutlineShape shape = node.shape;
            // A node without its own shape uses the shape resolved from the LOCAL_SHAPES
            // composition local under ShapeKeys.NODE_SHAPE.
            ShapeOutline outline = (shape == null
               ? ShapeTokens.resolve((ShapeSet) ComposeInterop.currentValueOf(node, ShapeTokens.LOCAL_SHAPES), ShapeKeys.NODE_SHAPE)
               : shape)
               .createOutline(scope.cacheParams.size(), scope.cacheParams.getLayoutDirection(), scope);
            if (outline instanceof RectOutline) {
               CommonOps.addRect(shapePath, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
               CommonOps.addRoundRect(shapePath, ((RoundedOutline) outline).roundRect);
            } else {
               // An unknown outline type reports through noWhenBranch and returns the still-null
               // result.
               if (!(outline instanceof GenericOutline)) {
                  Failures.noWhenBranch();
                  return result;
               }
               CommonOps.addPath(shapePath, ((GenericOutline) outline).path);
            }
            PathImpl stripPath = PathFactory.create();
            // The strip spans the full width, from height minus thickness down to the bottom; e.g.
            // 2dp at density 3 on a 48px-high box covers 42 to 48.
            float stripTop = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL)) - thicknessPx;
            float right = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32));
            float bottom = Float.intBitsToFloat((int) (scope.cacheParams.size() & 0xffffffffL));
            // A NaN edge is reported through PathFactory.fail before the rectangle is built.
            if (Float.isNaN(stripTop) || Float.isNaN(right) || Float.isNaN(bottom)) {
               PathFactory.fail("Invalid rectangle, make sure no value is NaN");
            }
            // The path's RectF is allocated lazily and reused on later calls.
            RectF rect = stripPath.rectF;
            if (rect == null) {
               rect = new RectF();
               stripPath.rectF = rect;
            }
            rect.set(0.0F, stripTop, right, bottom);
            Path path = stripPath.internalPath;
            RectF stripRect = stripPath.rectF;
            stripRect.getClass();
            path.addRect(stripRect, Path.Direction.CCW);
            PathImpl clipped = PathFactory.create();
            // Combines the strip with the shape path using op 1, and the combined path is drawn
            // through the action tagged 11 along with the node.
            clipped.op(stripPath, shapePath, 1);
            result = scope.onDraw(new PairedAction(clipped, node, (byte) 11));
            return result;
         }
         case 15: {
            FilterEngine tracker = (FilterEngine) this.target;
            String source = (String) object;
            source.getClass();
            // Records the latest non-null source string on the engine.
            tracker.lastSource = source;
            return UnitResult.INSTANCE;
         }
         case 16: {
            LifecycleBinding binding = (LifecycleBinding) this.target;
            EffectScope scope = (EffectScope) object;
            // Returns a SwitchedEffect holding the binding with tag 10.
            return new SwitchedEffect(binding, (byte) 10);
         }
         case 17: {
            ListenerBinding binding = (ListenerBinding) this.target;
            EffectScope scope = (EffectScope) object;
            // Returns a SwitchedEffect holding the binding with tag 12.
            return new SwitchedEffect(binding, (byte) 12);
         }
         case 18: {
            Object value = this.target;
            ((Integer) object).getClass();
            // The integer is only null-checked; the same target is returned for every index.
            return value;
         }
         case 19: {
            LazyScrollState state = (LazyScrollState) this.target;
            // The incoming delta is negated here and the consumed amount is negated again on
            // return, so the caller sees its own sign.
            float delta = -(Float) object;
            // Scrolling goes ahead only where that direction is possible: negative needs
            // canScrollBackward, positive needs canScrollForward, and zero passes both; otherwise
            // nothing is consumed and -0.0 is returned.
            if ((!(delta < 0.0F) || state.canScrollBackward()) && (!(delta > 0.0F) || state.canScrollForward())) {
               // pendingScroll is expected to be within half a pixel on entry; a larger leftover
               // is only reported through Assertions.report.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  Assertions.report("entered drag with non-zero pending scroll");
               }
               state.scrollStarted = true;
               // Deltas build up in pendingScroll and are applied only once the total passes half
               // a pixel, rounded to whole pixels; e.g. 0.3 then 0.4 gives 0.7, which rounds to 1.
               if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                  float pending = state.pendingScroll;
                  int rounded = Math.round(pending);
                  // Tries shifting the current layout by the rounded amount; the result stays null
                  // when that shift fails, or when a preview snapshot exists and cannot shift.
                  LayoutSnapshot shifted = ((LayoutSnapshot) state.layoutState.getValue()).shifted(rounded, !state.reversed);
                  if (shifted != null) {
                     LayoutSnapshot preview = state.previewSnapshot;
                     if (preview != null) {
                        LayoutSnapshot shiftedPreview = preview.shifted(rounded, true);
                        if (shiftedPreview != null) {
                           state.previewSnapshot = shiftedPreview;
                           snapshot = shifted;
                           result = snapshot;
                        }
                     } else {
                        snapshot = shifted;
                        result = snapshot;
                     }
                  } else {
                     snapshot = shifted;
                     result = snapshot;
                  }
                  // On success the shifted layout is applied and a remeasure is triggered;
                  // otherwise any prefetch job is cancelled. Either way afterScroll gets the
                  // change in pendingScroll since the shift was tried.
                  if (result != null) {
                     state.applySnapshot(snapshot, state.reversed, true);
                     state.remeasureTrigger.setValue(UnitResult.INSTANCE);
                     state.afterScroll(pending - state.pendingScroll, snapshot);
                  } else {
                     PendingJob job = state.prefetchJob;
                     if (job != null) {
                        job.cancel();
                     }
                     state.afterScroll(pending - state.pendingScroll, state.currentSnapshot());
                  }
               }
               // Any leftover above half a pixel is dropped from pendingScroll and subtracted from
               // the delta, so only scroll that was taken up is reported.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }
               consumed = delta;
            }
            return -consumed;
         }
         case 20: {
            SaveableRegistry registry = (SaveableRegistry) this.target;
            if (registry != null) {
               // With no registry every value is accepted; otherwise the registry decides, and the
               // flag reaches the caller through the break.
               accepted = registry.canBeSaved(object);
            }
            break;
         }
         case 21:
            // Looks up the element at the given index in the source.
            return ((IndexedSource) this.target).get((Integer) object);
         case 22: {
            // Re-targets a request: a null target or a null resolution yields null, a resolution
            // equal to the target returns the same request, and any other builds a new request
            // through the resolver's factory.
            ResourceResolver resolver = (ResourceResolver) this.target;
            ResourceRequest request = (ResourceRequest) object;
            request.getClass();
            RequestOptions options = request.options;
            ResourceKey key = request.target;
            if (key == null) {
               key = null;
            }
            if (key != null) {
               options.key();
               ResourceKey resolved = resolver.resolve(key);
               if (resolved != null) {
                  if (resolved.equals(key)) {
                     result = request;
                  } else {
                     result = resolver.factory().create(resolved, resolved.withParam(options.key()));
                  }
               }
            }
            return result;
         }
         case 23: {
            SchemaDescriptor descriptor = (SchemaDescriptor) this.target;
            int position = (Integer) object;
            // Describes one element as its name, ": " and its descriptor's serial name.
            return descriptor.elementName(position) + ": " + descriptor.elementDescriptor(position).serialName();
         }
         case 24:
            ((ResultSink) this.target).complete(object);
            return UnitResult.INSTANCE;
         case 25: {
            // Handles completion of the recomposer's effect job, always with a
            // CancellationException whose cause is the given throwable.
            RecomposerCore recomposer = (RecomposerCore) this.target;
            Throwable cause = (Throwable) object;
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            // Under stateLock, a live runner job moves the state to ShuttingDown, is cancelled,
            // and gets a completion handler tagged 24; with no runner, the cancellation becomes
            // the close cause and the state goes straight to ShutDown.
            synchronized (recomposer.stateLock) {
               JobHandle job = recomposer.runnerJob;
               if (job != null) {
                  MutableFlow state = recomposer.state;
                  RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                  state.getClass();
                  state.update(null, shuttingDown);
                  job.cancel(cancellation);
                  // The work continuation is dropped so no resume for the cancelled runner stays
                  // referenced.
                  recomposer.workContinuation = null;
                  job.onCompletion(new PairedAction(recomposer, cause, (byte) 24));
               } else {
                  recomposer.closeCause = cancellation;
                  MutableFlow state = recomposer.state;
                  RecomposerState shutDown = RecomposerState.ShutDown;
                  state.getClass();
                  state.update(null, shutDown);
               }
            }
            return UnitResult.INSTANCE;
         }
         case 26: {
            // Same rule as kind 20, but the registry is taken from the holder; a null registry
            // accepts everything.
            SaveableRegistry registry = ((BundleStateHolder) this.target).savedStateRegistry;
            if (registry != null) {
               accepted = registry.canBeSaved(object);
            }
            break;
         }
         case 27: {
            // Adds the delta plus a carried fraction to an integer offset clamped to 0 through
            // limit, applying whole pixels and keeping the rest in remainder for next time.
            ScrollAccumulator state = (ScrollAccumulator) this.target;
            float delta = (Float) object;
            IntState offset = state.offset;
            float wanted = offset.get() + delta + state.remainder;
            float clamped = RangeOps.coerceIn(wanted, 0.0F, state.limit.get());
            // unclamped is 1 when clamping left the target unchanged; then the whole delta counts
            // as consumed, otherwise only the applied part does.
            int unclamped = wanted == clamped ? 1 : index;
            float applied = clamped - offset.get();
            int rounded = Math.round(applied);
            offset.set(offset.get() + rounded);
            state.remainder = applied - rounded;
            // E.g. offset 10, limit 12, delta 5 gives applied 2 and returns 2; offset 10, delta
            // 0.7, remainder 0.4 moves to 11, keeps 0.1 and returns 0.7.
            return unclamped == 0 ? applied : delta;
         }
         case 28: {
            ScrollNode node = (ScrollNode) this.target;
            LayoutCoords coordinates = (LayoutCoords) object;
            // Stores the new coordinates; if a check was pending, focused bounds outside the
            // viewport set needsRelaunch and relaunch, and the pending flag is cleared in every
            // case.
            ContentInViewNode contentNode = node.contentInView;
            contentNode.coordinates = coordinates;
            if (contentNode.pendingCheck) {
               BoundsRect bounds = contentNode.focusedBounds();
               if (bounds != null && !contentNode.isInView(bounds, contentNode.viewportSize)) {
                  contentNode.needsRelaunch = true;
                  contentNode.relaunch();
               }
            }
            contentNode.pendingCheck = false;
            return UnitResult.INSTANCE;
         }
         default: {
            OffsetCalculator calculator = (OffsetCalculator) this.target;
            PackedOffset offset = (PackedOffset) object;
            // Computes the offset from the calculator's origin, the incoming packed value and its
            // bounds, and returns it wrapped in a new PackedOffset.
            long value = calculator.calculate(calculator.origin, offset.packed, calculator.bounds);
            return new PackedOffset(value);
         }
      }
      // Reached only by kinds 20 and 26, which break out of the switch instead of returning.
      return accepted;
   }

   public SwitchedFunction(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
