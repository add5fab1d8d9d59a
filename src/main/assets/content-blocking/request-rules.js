// Page side of the "wkRequestRules" interface: asks it before a WebSocket opens or a ping
// (navigator.sendBeacon) goes out, and stops the ones it blocks.
(function () {
    var rules = window.wkRequestRules;
    if (!rules || window.__wkRequestRules) return;
    window.__wkRequestRules = true;
    function blocked(url, type) {
        try { return rules.shouldBlock(String(new URL(url, location.href)), location.href, type); } catch (e) { return false; }
    }
    var NativeWebSocket = window.WebSocket;
    if (NativeWebSocket) {
        var Wrapped = function (url, protocols) {
            if (blocked(url, 'websocket')) throw new DOMException('Blocked by content blocking', 'SecurityError');
            return protocols === undefined ? new NativeWebSocket(url) : new NativeWebSocket(url, protocols);
        };
        Wrapped.prototype = NativeWebSocket.prototype;
        ['CONNECTING', 'OPEN', 'CLOSING', 'CLOSED'].forEach(function (k) { Wrapped[k] = NativeWebSocket[k]; });
        window.WebSocket = Wrapped;
    }
    if (navigator.sendBeacon) {
        var sendBeacon = navigator.sendBeacon.bind(navigator);
        navigator.sendBeacon = function (url, data) { return blocked(url, 'ping') ? false : sendBeacon(url, data); };
    }
})();
