// Page side of the "wkCosmeticRules" listener: asks for the page's hiding selectors (first the
// generic ones, then those for the classes and ids seen) and hides the matching elements.
(function () {
    var channel = window.wkCosmeticRules;
    if (!channel || window.__wkCosmetic) return;
    window.__wkCosmetic = true;
    var nextId = 1, pending = {}, style = null, hidden = {};
    function hide(selectors) {
        var added = [];
        (selectors || []).forEach(function (s) {
            if (!hidden[s]) { hidden[s] = true; added.push(s); }
        });
        if (!added.length) return;
        if (!style) {
            style = document.createElement('style');
            (document.head || document.documentElement).appendChild(style);
        }
        style.textContent += added.join(',\n') + ' { display: none !important; }\n';
    }
    function procedures(list) {
        (list || []).forEach(function (p) {
            try {
                document.querySelectorAll(p.selector).forEach(function (el) {
                    if (p.style) el.style.cssText += ';' + p.style; else el.style.setProperty('display', 'none', 'important');
                });
            } catch (e) { }
        });
    }
    function ask(classes, ids) {
        var id = nextId++;
        pending[id] = [classes, ids];
        channel.postMessage(JSON.stringify({ id: id, url: location.href, hostname: location.hostname, classes: classes, ids: ids }));
    }
    channel.onmessage = function (event) {
        var reply;
        try { reply = JSON.parse(event.data); } catch (e) { return; }
        var request = pending[reply.id];
        delete pending[reply.id];
        if (reply.retry && request) { setTimeout(function () { ask(request[0], request[1]); }, 100); return; }
        if (!reply.active) return;
        hide(reply.selectors || reply.rules);
        procedures(reply.procedures);
    };
    var seenClasses = {}, seenIds = {};
    function scan() {
        var classes = [], ids = [];
        document.querySelectorAll('[class],[id]').forEach(function (el) {
            if (el.id && !seenIds[el.id]) { seenIds[el.id] = true; ids.push(el.id); }
            (el.classList || []).forEach(function (c) {
                if (!seenClasses[c]) { seenClasses[c] = true; classes.push(c); }
            });
        });
        if (classes.length || ids.length) ask(classes, ids);
    }
    ask([], []);
    if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', scan); else scan();
    new MutationObserver(function () { scan(); }).observe(document, { childList: true, subtree: true });
})();
