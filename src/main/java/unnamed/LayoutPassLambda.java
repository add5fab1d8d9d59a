/*
 * One callback class that serves three unrelated jobs, chosen by kind, which each constructor sets
 * along with the four untyped slots it fills. Kind 0 places measured children at per-child
 * offsets, aligning each horizontally by its own alignment data or by the painter's alignment.
 * Kind 1 checks one filter-list include string against the list that referenced it and fetches it
 * one nesting level deeper. Kind 2 places three lists of children: the first stepped along x, the
 * other two at x 0 with y derived from width and their height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class LayoutPassLambda implements CallbackConsumer {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int width;

  /**
   * For kind 1, width holds the current include nesting depth, not a size.
   */
  public LayoutPassLambda(int width, ParsedUrl second, ResumeHandle fourth, FilterListLoader first, LinkedHashSet third) {
    kind = 1;
    this.width = width;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * For kind 2, width is the extent from which each item's height is subtracted when placing the
   * second and third lists.
   */
  public LayoutPassLambda(ArrayList first, ArrayList second, ArrayList third, ByteBudget fourth, int width) {
    kind = 2;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.width = width;
  }

  /**
   * For kind 0, fourth holds one offset per placeable, in the same order as first.
   */
  public LayoutPassLambda(LayoutResult[] first, Painter second, int width, ItemSource third, int[] fourth) {
    kind = 0;
    this.first = first;
    this.second = second;
    this.width = width;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
      case 0:
        LayoutResult[] placeables = (LayoutResult[]) first;
        Painter painter = (Painter) second;
        LayoutDirectionProvider measurable = (ItemSource) third;
        int[] offsets = (int[]) fourth;
        DensityMeasureScope layout = (DensityMeasureScope) arg;
        int index = 0;
        for (LayoutResult placeable : placeables) {
          int next = index + 1;
          placeable.getClass();
          Object parentData = placeable.parentData();
          AlignmentData layoutModifierInfo = parentData instanceof AlignmentData ? (AlignmentData) parentData : null;
          TextDirection layoutDirection = measurable.getLayoutDirection();
          Keys keys = layoutModifierInfo != null ? layoutModifierInfo.alignment : null;
          // Free space is width minus the child's width, for example 200 − 120 = 80. It goes to
          // the child's own alignment when its parent data carries one, and otherwise to the
          // painter's horizontal alignment starting from 0.
          DensityMeasureScope.placeAt(layout, placeable, keys != null ? keys.align(this.width - placeable.width, layoutDirection) : painter.horizontalAlignment.align(0, this.width - placeable.width, layoutDirection), offsets[index]);
          index = next;
        }
        return Constants7.INSTANCE;
      case 1:
        FilterListLoader listLoader = (FilterListLoader) first;
        ParsedUrl resolvedUrl = (ParsedUrl) second;
        LinkedHashSet loadingUrls = (LinkedHashSet) third;
        ResumeHandle continuation = (ResumeHandle) fourth;
        String rawUrl = (String) arg;
        rawUrl.getClass();
        // Includes are followed only while the depth is below 3. A list at depth 2 fetches its
        // include at depth 3, and that list's own includes are then refused.
        if (width < 3) {
          int length = rawUrl.length();
          // The raw text must be 1 to 160 characters long and match LIST_PATTERN before it is
          // resolved against the including list's URL.
          if (1 <= length && length < 161 && FilterListLoader.LIST_PATTERN.matches(rawUrl)) {
            UrlBuilder urlBuilder;
            try {
              urlBuilder = new UrlBuilder();
              urlBuilder.parse(resolvedUrl, rawUrl);
            } catch (IllegalArgumentException e) {
              urlBuilder = null;
            }
            ParsedUrl referenced = urlBuilder != null ? urlBuilder.build() : null;
            if (referenced != null) {
              // The include must have the same scheme, host and port, and a path under the
              // including path with trailing slashes trimmed plus "/". For example, an including
              // path of /lists/ gives the prefix /lists/, so /lists/extra.txt passes and
              // /other.txt fails.
              if (Equality.objectEquals(referenced.scheme, resolvedUrl.scheme) && Equality.objectEquals(referenced.host, resolvedUrl.host) && referenced.port == resolvedUrl.port && StringUtils.startsWith(referenced.encodedPath(), StringOps.trimEnd(resolvedUrl.encodedPath(), '/').concat("/"), false)) {
                // A URL already in the set, whether repeated or circular, goes to the failure
                // branch instead of being fetched again.
                if (loadingUrls.add(referenced.url)) {
                  return FilterListLoader.fetchAndExpand(width + 1, referenced, continuation, listLoader, loadingUrls);
                }
                Logger3.failState("A filter-list include is repeated or circular: ".concat(rawUrl));
              } else {
                Logger3.failArgument("Filter-list includes must remain in the source directory");
              }
            } else {
              Logger3.failArgument("Required value was null.");
            }
          } else {
            Logger3.failArgument("Unsafe filter-list include path");
          }
        } else {
          Logger3.failArgument("Filter-list includes exceed the nesting limit");
        }
        return null;
      default:
        ArrayList firstList = (ArrayList) first;
        ArrayList secondList = (ArrayList) second;
        ArrayList thirdList = (ArrayList) third;
        ByteBudget byteBudget = (ByteBudget) fourth;
        DensityMeasureScope scope = (DensityMeasureScope) arg;
        int size = firstList.size();
        for (int i = 0; i < size; i++) {
          // The first list steps along x by byteBudget.step; with a step of 48, the third item (i
          // = 2) sits at x 96.
          DensityMeasureScope.placeRelativeRtl(scope, (LayoutResult) firstList.get(i), byteBudget.step * i, 0);
        }
        int secondSize = secondList.size();
        for (int i = 0; i < secondSize; i++) {
          LayoutResult item = (LayoutResult) secondList.get(i);
          // The second and third lists share x 0 and y = width − item height; for example, width
          // 56 and height 24 give y 32.
          DensityMeasureScope.placeRelativeRtl(scope, item, 0, width - item.height);
        }
        int thirdSize = thirdList.size();
        for (int i = 0; i < thirdSize; i++) {
          LayoutResult item = (LayoutResult) thirdList.get(i);
          DensityMeasureScope.placeRelativeRtl(scope, item, 0, width - item.height);
        }
        return Constants7.INSTANCE;
    }
  }
}
