package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.function.Function;

import org.junit.Test;

import app.settings.ContentKind;
import app.settings.NoteDisplayMode;
import app.settings.VerseMarkerStyle;
import panes.PaneMode;

public class EnumLookupTest {

    /**
     * Each constant must come back as the same instance from its own stored string, so stored
     * strings must differ within one enum; an unrecognised string gives null.
     */
    private static <E> void roundTrip(E[] all, Function<String, E> from, Function<E, String> value) {
        for (E e : all) {
            assertSame(e, from.apply(value.apply(e)));
        }
        assertNull(from.apply("no-such-value"));
    }

    @Test
    public void storedStringsResolveAndUnknownGivesNull() {
        roundTrip(AccessMode.values(), AccessMode::fromValue, AccessMode::getValue);
        roundTrip(CacheScope.values(), CacheScope::fromValue, CacheScope::getValue);
        roundTrip(MarkerStyle.values(), MarkerStyle::fromValue, MarkerStyle::getValue);
        roundTrip(Orientation.values(), Orientation::fromValue, Orientation::getValue);
        roundTrip(StreamFlag.values(), StreamFlag::fromValue, StreamFlag::getValue);
        roundTrip(TextSize.values(), TextSize::fromValue, TextSize::getValue);
        roundTrip(UpdateMode.values(), UpdateMode::fromValue, UpdateMode::getValue);
        roundTrip(ContentKind.values(), ContentKind::fromValue, ContentKind::getValue);
        roundTrip(NoteDisplayMode.values(), NoteDisplayMode::fromValue, NoteDisplayMode::getValue);
        roundTrip(VerseMarkerStyle.values(), VerseMarkerStyle::fromValue, VerseMarkerStyle::getValue);
        roundTrip(PaneMode.values(), PaneMode::fromValue, PaneMode::getValue);
        roundTrip(SourceType.values(), SourceType::fromValue, SourceType::getValue);
        // ZoomPolicy gives null for an unknown string here, yet the next test expects DEFAULT for
        // null input.
        roundTrip(ZoomPolicy.values(), ZoomPolicy::fromValue, ZoomPolicy::getValue);
    }

    /**
     * TextDirection never gives null: "rtl" matches ignoring case, and anything else, null
     * included, falls back to LEFT_TO_RIGHT.
     */
    @Test
    public void textDirectionAndZoomPolicyFallbacks() {
        assertEquals(TextDirection.RIGHT_TO_LEFT, TextDirection.fromValue("rtl"));
        assertEquals(TextDirection.RIGHT_TO_LEFT, TextDirection.fromValue("Rtl"));
        assertEquals(TextDirection.LEFT_TO_RIGHT, TextDirection.fromValue("sideways"));
        assertEquals(TextDirection.LEFT_TO_RIGHT, TextDirection.fromValue(null));
        assertEquals(ZoomPolicy.DEFAULT, ZoomPolicy.fromValue(null));
    }
}
