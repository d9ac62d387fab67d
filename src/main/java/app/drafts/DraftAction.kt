package app.drafts

/**
 * An action taken on the drafts list: apply a draft or ask to delete drafts.
 */
interface DraftAction
