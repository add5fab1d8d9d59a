/*
 * Holds one of a fixed set of pieces of Compose UI content, chosen by a byte kind, and emits that
 * piece when invoked with a composer and a changed-flags int. Every case has the same shape. It
 * asks the composer through shouldCompose whether to emit. If so, it shows a string resource
 * through TextContent.show or draws a painter, sometimes with a caption, through
 * TextLayouts.DrawTextBlock; otherwise it calls skipGroup. Cases 19 and 27 also read theme tokens
 * with readLocal. Every path returns UnitResult.INSTANCE, and a kind with no case falls through to
 * content identical to case 28.
 */
package unnamed;

public final class DialogRenderer implements Function2 {

  /**
   * Set once by the constructor and read on every invoke. The values 0 to 28 each have their own
   * case, and any other byte value, negative ones included, reaches the fallback after the switch.
   */
  public final byte kind;

  /**
   * The kind is the only state the instance holds, so repeated invokes always take the same case.
   */
  public DialogRenderer(byte kind) {
    this.kind = kind;
  }

  /**
   * Receives the composer and the changed flags as plain Objects to fit Function2. Each case casts
   * them to ComposeContext and unboxes an Integer, so a changed value of another type fails with
   * ClassCastException and a null one fails with NullPointerException.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    // Each case ends in its own return, so no case runs into the next. Only the empty default
    // leaves the switch and reaches the fallback at the end.
    switch (kind) {
      case 0 -> {
        // The second argument is true unless the low two bits of changed are exactly 2. For
        // changed = 2 the call gets (0, false), for changed = 3 it gets (1, true), and for changed
        // = 6 it again gets (0, false), because 6 & 3 is 2. What shouldCompose does with these
        // values is up to ComposeContext.
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          // Draws an icon-only block: the painter is loaded through the composer, and the caption
          // and modifier are left null. The same call with trailing 48 and 12 is used for cases 2,
          // 5 and 8, with only the drawable changing.
          TextLayouts.DrawTextBlock(PainterResolver.load(R.drawable.ic_description_wrapped, (ComposeContext)composer), null, null, 0, (ComposeContext)composer, 48, 12);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        // The same result comes back whether content was emitted or the group was skipped, so a
        // caller cannot tell a skip from a draw by the return value.
        return UnitResult.INSTANCE;
      }
      // Text-only cases pass one string resource to TextContent.show, leave the other arguments at
      // null, 0 or false, and end with 262142. Cases 1, 3, 4, 6, 7, 9 to 18 and 20 to 25 all have
      // this form.
      case 1 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          // The string is resolved through the composer each time this branch runs; the instance
          // keeps no copy of it.
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_conf_desc_wip, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // Kinds 0, 2, 5 and 8 are the only icon-only cases, and they are interleaved with the text
      // cases rather than grouped together.
      case 2 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextLayouts.DrawTextBlock(PainterResolver.load(R.drawable.ic_desc_data, (ComposeContext)composer), null, null, 0, (ComposeContext)composer, 48, 12);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 3 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_demo_warning, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 4 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_sync_linked_conversations_text, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 5 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextLayouts.DrawTextBlock(PainterResolver.load(R.drawable.ic_group_desc_add, (ComposeContext)composer), null, null, 0, (ComposeContext)composer, 48, 12);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 6 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.mls_connection_group_description, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 7 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_audio, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 8 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextLayouts.DrawTextBlock(PainterResolver.load(R.drawable.ic_group_desc_call, (ComposeContext)composer), null, null, 0, (ComposeContext)composer, 48, 12);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 9 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_conf_desc_devices, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 10 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_sync_linked_conversations_nerds_text, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 11 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.multi_device_debug_id_description_link, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 12 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.multi_device_debug_id_description_content, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 13 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_video, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 14 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_sync_linked_conversations_encrypted_text, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 15 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.legal_hold_conversation_details_description_recipient, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 16 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.global_sse_requested_message, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 17 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_audio_error, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 18 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.global_sse_requested_error, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // Unlike the other text cases, this one passes the textColor of the theme tokens as the
      // third argument, and its final int is 262138 rather than 262142.
      case 19 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          // The result of readLocal(ThemeKeys.TOKENS) is cast to DimensionTokens, so a value of
          // another type under that key fails here with ClassCastException.
          TextContent.show(
            ComposeUtils2.stringResource(R.string.delete_account_last_client_description_group_message, (ComposeContext)composer),
            null,
            ((DimensionTokens)((ComposeContext)composer).readLocal(ThemeKeys.TOKENS)).textColor,
            0,
            null,
            null,
            0,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            (ComposeContext)composer,
            0,
            0,
            262138
          );
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 20 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_screenshot, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 21 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_sync_linked_conversations_content_text, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 22 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_conf_desc_activity, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 23 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.delete_how_limited_appropriate_usage_all_groups_description, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // Cases 24 and 25 close the run of plain text cases; from case 26 on, each case builds its
      // arguments in its own way.
      case 24 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_data, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 25 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextContent.show(ComposeUtils2.stringResource(R.string.acct_desc_demo, (ComposeContext)composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, (ComposeContext)composer, 0, 0, 262142);
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      case 26 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          // The brand name is resolved first and passed as the only element of the format-argument
          // array. The formatted string then goes through ActivityUtils.toStyledText, so this case
          // shows styled text rather than a raw resource string.
          TextContent.show(
            ActivityUtils.toStyledText(ComposeUtils2.formatStringResource(R.string.acct_verify_intro, new Object[] { ComposeUtils2.stringResource(R.string.rebrand_brand_name, (ComposeContext)composer) }, (ComposeContext)composer)),
            null,
            0,
            0,
            null,
            null,
            0,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            (ComposeContext)composer,
            0,
            0,
            262142
          );
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // Draws an icon with a caption, with no modifier and the icon color taken from the theme
      // tokens. Its trailing ints are 0 and 4, not the 48 and 12 used by the icon-only cases.
      case 27 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextLayouts.DrawTextBlock(
            PainterResolver.load(R.drawable.ic_tabs_gallery, (ComposeContext)composer),
            ComposeUtils2.stringResource(R.string.collection_abortion_privacy, (ComposeContext)composer),
            null,
            ((DimensionTokens)((ComposeContext)composer).readLocal(ThemeKeys.TOKENS)).iconColor,
            (ComposeContext)composer,
            0,
            4
          );
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // Draws an icon with a caption and a modifier built from EmptyModifier.INSTANCE with 24.0F
      // and then 2.0F, ending with 384 and 8. The fallback after the switch repeats this exact
      // call, so a change here has to be made there as well to keep them matching.
      case 28 -> {
        if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
          TextLayouts.DrawTextBlock(
            PainterResolver.load(R.drawable.ic_description_verified, (ComposeContext)composer),
            ComposeUtils2.stringResource(R.string.acct_key_verified, (ComposeContext)composer),
            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 24.0F), 2.0F),
            0,
            (ComposeContext)composer,
            384,
            8
          );
        } else {
          ((ComposeContext)composer).skipGroup();
        }
        return UnitResult.INSTANCE;
      }
      // The empty default lets an unmatched kind leave the switch instead of returning, and this
      // is the only way to reach the code below.
      default -> {
      }
    }
    // The fallback runs for any kind outside 0 to 28, for example kind = 29 or kind = -1. It emits
    // the same verified icon and caption as case 28, under the same shouldCompose check.
    if (((ComposeContext)composer).shouldCompose((int)changed & 1, ((int)changed & 3) != 2)) {
      TextLayouts.DrawTextBlock(PainterResolver.load(R.drawable.ic_description_verified, (ComposeContext)composer), ComposeUtils2.stringResource(R.string.acct_key_verified, (ComposeContext)composer), androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 24.0F), 2.0F), 0, (ComposeContext)composer, 384, 8);
    } else {
      ((ComposeContext)composer).skipGroup();
    }
    return UnitResult.INSTANCE;
  }
}
